// Stands in for androidx.compose.ui.Alignment as Java calls it (align is mangled): sizes and offset packed as longs.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

class Aligner(@JvmField val alignment: Alignment) {
    fun align(size: Long, space: Long, layoutDirection: LayoutDir): Long =
        alignment.align(IntSize(size), IntSize(space), layoutDirection.toLayoutDirection()).packedValue
}

// Stands in for androidx.compose.ui.unit.IntOffset as Java reads it (a value class): its packed value, and plus on
// packed values.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.IntOffset

class IntPoint(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun add(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue
    }
}

// Stands in for androidx.compose.ui.unit.TextUnit in the packed form that Java reads (its types, Unspecified, equals).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.TextUnit

object TextUnits {
    @JvmField
    val kinds: Array<TextUnitKind> = TextUnit.TextUnitTypes.map { TextUnitKind(it.type) }.toTypedArray()

    @JvmField
    val UNSPECIFIED: Long = TextUnit.Unspecified.packedValue

    /** TextUnit equality: the packed values are equal. */
    @JvmStatic
    fun equal(a: Long, b: Long): Boolean = a == b
}

// Stands in for androidx.compose.foundation.layout.PaddingValues as Java reads it (its calculate* members are
// mangled): the four sides in dp as floats, handed on to the real padding values.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection

open class PaddingInsets(@JvmField val values: PaddingValues) {
    fun leftPadding(layoutDirection: LayoutDirection): Float = values.calculateLeftPadding(layoutDirection).value

    fun topPadding(): Float = values.calculateTopPadding().value

    fun rightPadding(layoutDirection: LayoutDirection): Float = values.calculateRightPadding(layoutDirection).value

    fun bottomPadding(): Float = values.calculateBottomPadding().value

    override fun equals(other: Any?): Boolean = other is PaddingInsets && values == other.values

    override fun hashCode(): Int = values.hashCode()
}

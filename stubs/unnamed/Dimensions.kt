// Stands in for the androidx.compose.ui.unit.Dp operations that Java cannot call (value-class members with mangled
// names), with a dp as its float value.
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object Dimensions {
    @JvmStatic
    fun compare(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))

    @JvmStatic
    fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }
}

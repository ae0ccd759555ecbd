// Stands in for androidx.compose.ui.unit.Dp.toString, which Java cannot call (a value-class member with a mangled name).
package unnamed

import androidx.compose.ui.unit.Dp

object DpText {
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}

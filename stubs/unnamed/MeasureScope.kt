// Stands in for androidx.compose.ui.layout.MeasureScope as Java calls it: roundToPx of a dp given as a float
// (the real one is mangled).
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.MeasureScope as UiMeasureScope

interface MeasureScope : UiMeasureScope {
    fun roundToPx(dp: Float): Int = Dp(dp).roundToPx()
}

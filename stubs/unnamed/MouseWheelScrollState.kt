// Stands in for the fields of foundation MouseWheelScrollingLogic that FlingScroller reads (its own fields there):
// the scrolling logic, the per-axis velocity trackers, whether a wheel scroll runs, the fling callback, and
// userScroll (runScroll).
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.supervisorScope

open class MouseWheelScrollState(
    @JvmField val scope: ScrollLogic,
    @JvmField val onScrollStopped: suspend (Velocity) -> Unit,
    @JvmField var density: Density,
) {
    @JvmField val velocityTrackers = kotlin.Pair(VelocityTracker1D(isDataDifferential = true), VelocityTracker1D(isDataDifferential = true))

    @JvmField var isScrolling = false

    suspend fun runScroll(block: suspend ScrollingScope.() -> Unit) {
        isScrolling = true
        supervisorScope { scope.scroll(MutatePriority.UserInput, block) }
        isScrolling = false
    }
}

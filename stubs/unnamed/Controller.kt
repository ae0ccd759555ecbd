// Stands in for foundation ContentInViewNode (Kotlin-internal there): a scrollable container's bring-into-view
// requests, whether their scroll animation runs, and how far a rectangle is from being fully visible.
package unnamed

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

class Controller(
    @JvmField val scrollLogic: ScrollLogic,
    @JvmField val spec: BringIntoViewSpec,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField val requests = RequestQueue()

    /** Whether the scroll animation runs (isAnimationRunning). */
    @JvmField var animating = false

    /** Whether the focused child is followed (trackingFocusedChild). */
    @JvmField var other = false

    var viewportSize = Size.Zero

    /** requests and animating under the other names the tree reads them by. */
    val flowSource: RequestQueue
        get() = requests

    var flag: Boolean
        get() = animating
        set(value) {
            animating = value
        }

    /** The scroll along the axis that brings [bounds] into view. */
    fun calculateScrollDelta(bounds: Rect): Float =
        if (scrollLogic.orientation == Orientation.Vertical) {
            spec.calculateScrollDistance(bounds.top, bounds.height, viewportSize.height)
        } else {
            spec.calculateScrollDistance(bounds.left, bounds.width, viewportSize.width)
        }

    /** The scroll that brings the innermost pending request into view; 0 without one. */
    fun calculateScrollDelta(): Float {
        // With no pending request this gives 0 even when other is set, because no focused-child
        // bounds are looked up; ContentInViewNode falls back to the focused child's bounds in that
        // case.
        val bounds = requests.items.lastOrNull()?.boundsProvider?.bounds() ?: return 0f
        return calculateScrollDelta(bounds)
    }

    fun isMaxVisible(bounds: Rect): Boolean = abs(calculateScrollDelta(bounds)) <= 0.5f
}

// Stands in for foundation ScrollingLogic.doFlingAnimation's reverse scope: the fling's scrollBy goes through the
// nested scroll scope along the scroll axis.
package unnamed

import androidx.compose.foundation.gestures.ScrollScope

class ReverseScrollScope(private val logic: ScrollLogic, private val scope: ScrollingScope) : ScrollScope {
    override fun scrollBy(pixels: Float): Float =
        logic.reverseIfNeeded(logic.toFloat(scope.scrollBy(logic.toOffset(logic.reverseIfNeeded(pixels)), 2)))
}

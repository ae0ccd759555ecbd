// Stands in for LazyLayoutItemAnimation.animatePlacementDelta's animateTo block (kind 1): the placement delta
// follows the animation towards target, then the item is told that a layer property changed.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.IntOffset

class AnimationStepCallback(private val item: AnimatedOffsetState, private val target: Long, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(animatable: Any?) {
        item.placementDelta = ((animatable as Animatable<*, *>).value as IntOffset - IntOffset(target)).packedValue
        item.tracker.reset()
    }
}

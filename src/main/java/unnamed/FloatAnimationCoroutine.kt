/*
 * Animates a draggable offset from its current value to a target anchor's position, passing each
 * frame to the drag scope.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.AnchoredDragScope as OffsetDragScope

class FloatAnimationCoroutine(
    private val state: DraggableOffsetState,
    private val velocity: Float
) {
    suspend fun animate(scope: OffsetDragScope, anchors: DragAnchors, target: Any?) {
        val targetOffset = anchors.positionOf(target)
        // A NaN position means the target has no anchor, so nothing animates.
        if (!targetOffset.isNaN()) {
            // A NaN current offset starts the animation from 0.
            var prev = if (state.offsetState.floatValue.isNaN()) 0f else state.offsetState.floatValue
            animate(
                prev,
                targetOffset,
                velocity,
                (state.settings.value as AnimationSettings).spec,
            ) { value, currentVelocity ->
                scope.dragTo(value, currentVelocity)
                prev = value
            }
        }
    }
}

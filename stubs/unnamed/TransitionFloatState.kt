// Stands in for animation-core's InfiniteTransition.TransitionAnimationState of a Float (animateFloat inlined): the
// animated value between initial and target as a State.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State

class TransitionFloatState(owner: InfiniteTransitionRunner, initial: Float, target: Float, spec: InfiniteRepeatable) : State<Float> {
    @JvmField val state = owner.transition.TransitionAnimationState(initial, target, Float.VectorConverter, spec.spec, "FloatAnimation")

    override val value: Float
        get() = state.value
}

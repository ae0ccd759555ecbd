// Stands in for animateValue's DisposableEffect lambda (kind 13): adds the animation to the infinite transition and removes
// it when the effect leaves.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class TransitionAnimationEffect(private val owner: InfiniteTransitionRunner, private val animation: TransitionFloatState, private val kind: Byte) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        owner.transition.addAnimation(animation.state)
        return scope.onDispose { owner.transition.removeAnimation(animation.state) }
    }
}

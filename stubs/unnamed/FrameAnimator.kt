// Stands in for a frame-driven animation runner: animates a fraction from 0 to target on the frame clock and hands
// each frame's value to step, with the continuation passed explicitly.
package unnamed

import androidx.compose.animation.core.animate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object FrameAnimator {
    @JvmStatic
    fun run(target: Float, step: (Float) -> Unit, completion: Continuation<Any?>): Any? =
        suspend { animate(0f, target) { value, _ -> step(value) } }.startCoroutineUninterceptedOrReturn(completion)
}

// Stands in for foundation DefaultFlingBehavior.performFling's decay block: decays the fling velocity, scrolling by
// each frame's change, and returns the velocity left (a Function2 block for withContext).
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.abs

class FlingDecayBlock(
    private val available: Float,
    private val flinger: DefaultFlingBehavior,
    private val onDelta: ScrollScope,
    completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ::fling.startCoroutineUninterceptedOrReturn(completion as Continuation<Float>)

    suspend fun fling(): Float {
        if (abs(available) <= 1f) return available
        var velocityLeft = available
        var lastValue = 0f
        val state = AnimationState(0f, available)
        try {
            state.animateDecay(flinger.flingDecay) {
                val delta = value - lastValue
                val consumed = onDelta.scrollBy(delta)
                lastValue = value
                velocityLeft = velocity
                if (abs(delta - consumed) > 0.5f) cancelAnimation()
            }
        } catch (e: CancellationException) {
            velocityLeft = state.velocity
        }
        return velocityLeft
    }
}

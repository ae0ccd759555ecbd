// Stands in for compose's MonotonicFrameClock lookup (the context's monotonicFrameClock) and its withFrameNanos, in the
// form the tree calls them: frameClock(context), then withFrameNanos(onFrame, continuation).
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class FrameClocks private constructor(@JvmField val clock: MonotonicFrameClock) {
    fun withFrameNanos(onFrame: (Long) -> Any?, continuation: Continuation<Any?>): Any? =
        suspend { clock.withFrameNanos(onFrame) }.startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        @JvmStatic
        @OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
        fun frameClock(context: CoroutineContext) = FrameClocks(context.monotonicFrameClock)
    }
}

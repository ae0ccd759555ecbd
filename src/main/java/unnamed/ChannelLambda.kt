/*
 * invoke turns a call with an explicit continuation into the suspending receive. It returns
 * COROUTINE_SUSPENDED while it waits, or the delta at once when one is ready. receive starts the
 * frame loop as a child of the scope before it waits.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch

/**
 * Foundation's busy receive of the mouse-wheel scroll logic (kind 14), a suspend CoroutineScope block: while it waits
 * for the next delta on [channel], frames keep coming (SuspendLambda2 variant 9 runs one frame after another); the
 * wait returns the delta.
 */
class ChannelLambda(private val channel: ReceiveChannel<*>, completion: Continuation<Any?>?, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { receive(scope as CoroutineScope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun receive(scope: CoroutineScope): Any? {
        val frames = scope.launch(block = SuspendLambda2(2, null) as suspend CoroutineScope.() -> Unit)
        try {
            return channel.receive()
        } finally {
            // This runs on a delta, on cancellation and on a closed channel alike, so the frame
            // loop is cancelled however the wait ends.
            frames.cancel()
        }
    }
}

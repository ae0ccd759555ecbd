// Stands in for the kotlinx.coroutines and compose-runtime pieces that the merged scroll/bring-into-view lambdas
// (BringIntoViewLambda.kt) and the mouse-wheel fling (FlingScroller.kt) call under their own names; each hands on
// to the real library.
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** kotlinx FlowCollector with untyped values (BringIntoViewLambda calls it ValueCollector). */
typealias AnyFlowCollector = FlowCollector<Any?>

/** kotlinx FlowKt.emitAll(collector, channel) (emitAllImpl; consume = true), with the continuation passed explicitly. */
object ChannelFlowEmitter {
    // consume is ignored: the channel is always cancelled afterwards, which emitAllImpl skips when
    // consume is false.
    @JvmStatic
    fun emitAll(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean, completion: Continuation<Any?>): Any? =
        suspend { collector.emitAll(channel) }.startCoroutineUninterceptedOrReturn(completion)
}

/** compose-runtime snapshotFlow(block): the flow {} (kind 17) around the snapshot-flow block. */
fun FlowSource(block: () -> Any?, kind: Byte): Flow<Any?> = snapshotFlow(block)

/** kotlinx Channel(capacity, onBufferOverflow) in the form Channels.create(capacity, mask, onUndeliveredElement). */
object Channels {
    // mask and onUndeliveredElement are ignored, so no undelivered-element callback ever runs.
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndeliveredElement: Any?): kotlinx.coroutines.channels.Channel<ScrollDelta> =
        kotlinx.coroutines.channels.Channel(capacity)
}

/** Velocity(x, y) packed (VelocityKt.Velocity), under the holder name FlingScroller calls it by. */
object VelocityHelpers {
    @JvmStatic
    fun velocity(x: Float, y: Float): Long = Velocity.of(x, y)
}

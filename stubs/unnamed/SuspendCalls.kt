// Stands in for library suspend members in the form the tree's hand-written state machines call them: with their
// continuation passed explicitly (x.f(args, continuation)); each starts the real suspend call on that continuation.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** For a nullable interaction (the non-null form is in CoroutineAliases.kt). */
fun MutableInteractionSource.emit(interaction: Any?, completion: Continuation<Any?>): Any? =
    suspend { emit(interaction as Interaction) }.startCoroutineUninterceptedOrReturn(completion)

fun <T> Flow<T>.collect(collector: FlowCollector<T>, completion: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(completion)

fun <T> ChannelIterator<T>.hasNext(completion: Continuation<Any?>): Any? =
    suspend { hasNext() }.startCoroutineUninterceptedOrReturn(completion)

fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>, completion: Continuation<Any?>): Any? =
    suspend { emitAll(channel) }.startCoroutineUninterceptedOrReturn(completion)

fun <T> Animatable<T, *>.snapTo(targetValue: T, completion: Continuation<Any?>): Any? =
    suspend { snapTo(targetValue) }.startCoroutineUninterceptedOrReturn(completion)

fun Job.cancelAndJoin(completion: Continuation<Any?>): Any? =
    suspend { cancelAndJoin() }.startCoroutineUninterceptedOrReturn(completion)

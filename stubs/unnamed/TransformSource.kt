// Stands in for a suspend block with a receiver in its compiled form (TransformSource: invoke(receiver,
// continuation)), and for calling it from Kotlin: transformValue(input, block) runs block with input as receiver.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias TransformSource = Function2<Any?, Continuation<Any?>, Any?>

suspend fun transformValue(input: Any?, block: TransformSource): Any? =
    suspendCoroutineUninterceptedOrReturn { block.invoke(input, it) }

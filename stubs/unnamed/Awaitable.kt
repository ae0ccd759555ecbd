// Stands in for kotlinx.coroutines.Deferred as the tree awaits it: await(continuation).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

class Awaitable(@JvmField val deferred: Deferred<*>) {
    fun await(continuation: Continuation<Any?>): Any? =
        suspend { deferred.await() }.startCoroutineUninterceptedOrReturn(continuation)
}

// Stands in for a flow that is collected for as long as its scope lives (the tree's kind 16 never completes
// normally): start collects it into target, with the continuation passed explicitly.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ScopedCollector(private val flow: Flow<Any?>) {
    fun start(scope: CoroutineScope, target: CollectTarget, completion: Continuation<Any?>): Any? =
        suspend { flow.collect(target) }.startCoroutineUninterceptedOrReturn(completion)
}

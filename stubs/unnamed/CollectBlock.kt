// Stands in for lifecycle's repeatOnLifecycle block as LifecycleCoroutineObserver launches it: collects the flow into
// the collector (a suspend lambda over a CoroutineScope).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectBlock(
    @JvmField val flow: Flow<Any?>,
    @JvmField val collector: FlowCollector<Any?>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = { flow.collect(collector) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

// Stand-ins under the names SuspendingCollect.kt uses: CollectorWrapper(source, kind) collects its source (a
// kotlinx Flow) into the collector it is given; ActionInvoker(action, source, completion, kind) is that collector,
// handing source and each value to the action, a Function3 whose third argument is the continuation (the compiled
// form of a suspend (Any?, Any?) -> Any?).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

class CollectorWrapper(private val source: FlowSource, private val kind: Int) {
    suspend fun collect(collector: FlowCollector<Any?>) = source.collect(collector)
}

class ActionInvoker(
    private val action: ContentFunction,
    private val source: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(source, value, it) }
    }
}

// Stands in for the producer of lifecycle-runtime-compose's collectAsStateWithLifecycle: while the lifecycle is at
// least minActiveState, collects the flow (in context, unless it is empty) into the produce-state scope's value.
package unnamed

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class LifecycleFlowCollector(
    @JvmField val lifecycle: Lifecycle,
    @JvmField val minActiveState: Lifecycle.State,
    @JvmField val context: CoroutineContext,
    @JvmField val flow: Flow<Any?>,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (ProduceStateScope<Any?>) -> Unit = { scope ->
        lifecycle.repeatOnLifecycle(minActiveState) {
            if (context == EmptyCoroutineContext) {
                flow.collect { scope.value = it }
            } else {
                withContext(context) { flow.collect { scope.value = it } }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        body.startCoroutineUninterceptedOrReturn(scope as ProduceStateScope<Any?>, continuation as Continuation<Unit>)
}

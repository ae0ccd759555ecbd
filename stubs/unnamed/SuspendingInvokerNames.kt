// SuspendingInvoker's four-argument constructor (variant 0) under the parameter names ScopedFlowTask.kt gives it:
// action = the downstream collector (block), event = the value (scope), completion.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
fun SuspendingInvoker(holder: TransformLatest, action: FlowCollector<*>, event: Any?, completion: Continuation<Any?>?): SuspendingInvoker =
    SuspendingInvoker(holder = holder, block = action as FlowCollector<Any?>, scope = event, completion = completion)

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class TimedInvocation(
    val holder: w10,
    val flow: CoroutineScope,
    val state: zu0,
    vm1: Continuation?,
    val variant: Byte
) : d91(2, vm1), v10 {

    var started = false

    override fun e(o: Any?, o1: Any?): Any? {
        val receiver = o as CoroutineScope
        val completion = o1 as Continuation
        return (l(completion, receiver) as TimedInvocation).o(Unit)
    }

    /**
     * The copy keeps variant 0, and any other value becomes 1.
     */
    override fun l(vm1: Continuation, o: Any?): Continuation =
        when (variant) {
            0.toByte() -> TimedInvocation(holder, flow, state, vm1, 0)
            else -> TimedInvocation(holder, flow, state, vm1, 1)
        }

    override fun o(result: Any?): Any? {
        var outcome: Any? = Unit
        // The first call starts holder.c. A call after that suspension only passes result to ns.j0
        // and returns Unit.
        if (started) {
            ns.j0(result)
        } else {
            ns.j0(result)
            val position = jn0(state.c)
            started = true
            if (holder.c(flow, position, this) === COROUTINE_SUSPENDED) {
                outcome = COROUTINE_SUSPENDED
            }
        }
        return outcome
    }
}

/*
 * A two-argument suspend block that calls holder with flow and a jn0 position built from state.c,
 * passing itself as the continuation. invoke casts the receiver and runs a fresh copy made by
 * create, but create never uses that receiver. The two create branches differ only in variant,
 * which invokeSuspend does not read. started makes holder run once per copy.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class TimedInvocation(
    val holder: ThreeArgFunction,
    val flow: CoroutineScope,
    val state: PackedOffsetHolder,
    completion: Continuation?,
    val variant: Byte
) : SuspendLambda(2, completion), TwoArgFunction {

    var started = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val receiver = o as CoroutineScope
        val completion = o1 as Continuation
        return (create(completion, receiver) as TimedInvocation).invokeSuspend(Unit)
    }

    /**
     * The receiver o is ignored; each copy reuses this instance's holder, flow and state.
     */
    override fun create(completion: Continuation?, o: Any?): Continuation =
        when (variant) {
            0.toByte() -> TimedInvocation(holder, flow, state, completion, 0)
            else -> TimedInvocation(holder, flow, state, completion, 1)
        }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        // The first call starts holder.c. A call after that suspension only passes result to ns.j0
        // and returns Unit.
        if (started) {
            ns.j0(result)
        } else {
            ns.j0(result)
            val position = jn0(state.c)
            started = true
            // The result is COROUTINE_SUSPENDED only if holder suspends; otherwise it is Unit.
            if (holder.invoke(flow, position, this) === COROUTINE_SUSPENDED) {
                outcome = COROUTINE_SUSPENDED
            }
        }
        return outcome
    }
}

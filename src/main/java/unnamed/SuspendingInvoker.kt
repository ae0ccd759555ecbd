package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Variant 0 is built by the four-argument constructor and variant 1 by the three-argument one. The
 * two run different bodies in o.
 */
class SuspendingInvoker : d91, v10 {

    var started = false
    val variant: Byte
    val holder: bh
    val block: FlowCollector<Any?>
    var scope: Any?

    constructor(
        holder: bh,
        block: FlowCollector<Any?>,
        scope: Any?,
        vm1: Continuation?,
    ) : super(2, vm1) {
        variant = 0
        this.holder = holder
        this.block = block
        this.scope = scope
    }

    override fun e(o: Any?, o1: Any?): Any? {
        val receiver = o as CoroutineScope
        val completion = o1 as Continuation
        return (l(completion, receiver) as SuspendingInvoker).o(Unit)
    }

    /**
     * The variant 1 copy takes its scope from the value passed as o. The variant 0 copy keeps the
     * scope it already holds.
     */
    override fun l(vm1: Continuation, o: Any?): Continuation =
        when (variant) {
            0.toByte() -> SuspendingInvoker(holder, block, scope, vm1)
            else -> SuspendingInvoker(holder, block, vm1).apply {
                this@apply.scope = o
            }
        }

    override fun o(result: Any?): Any? {
        var outcome: Any? = Unit
        when (variant) {
            0.toByte() -> {
                // On a call after suspension, variant 0 only passes result to ns.j0 and returns
                // Unit.
                if (started) {
                    ns.j0(result)
                } else {
                    ns.j0(result)
                    val target = holder.h
                    val value = scope
                    started = true
                    if (target.c(block, value, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                // The receiver is read before scope is cleared below.
                val receiver = scope as CoroutineScope?
                if (started) {
                    ns.j0(result)
                } else {
                    ns.j0(result)
                    val ref = Ref.ObjectRef<Any?>()
                    val runner = holder.g
                    val action = ScopedFlowTask(ref, receiver!!, holder, block, 0)
                    // After starting, scope no longer holds the receiver. Only action keeps it.
                    scope = null
                    started = true
                    if (runner.c(action, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return outcome
    }

    constructor(
        holder: bh,
        block: FlowCollector<Any?>,
        vm1: Continuation?,
    ) : super(2, vm1) {
        variant = 1
        this.holder = holder
        this.block = block
        this.scope = null
    }
}

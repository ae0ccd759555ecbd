/*
 * A two-argument suspend block that starts the work of a TransformLatest on a FlowCollector.
 * invoke casts the receiver to CoroutineScope and runs a fresh copy made by create. Variant 0
 * calls holder.transform with block and its stored scope. Variant 1 wraps the scope received in
 * create into a ScopedFlowTask and hands it to holder.flow.c. In both variants started lets the
 * work begin once, and a later resumed call returns Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Variant 0 is built by the four-argument constructor and variant 1 by the three-argument one. The
 * two run different bodies in invokeSuspend.
 */
class SuspendingInvoker : SuspendLambda, TwoArgFunction {

    /**
     * Set before the work starts, so a resumed call never starts it again.
     */
    var started = false
    val variant: Byte
    val holder: TransformLatest
    val block: FlowCollector<Any?>
    /**
     * Variant 0 keeps the value given at construction. Variant 1 gets the CoroutineScope in create
     * and drops it once the task is built.
     */
    var scope: Any?

    constructor(
        holder: TransformLatest,
        block: FlowCollector<Any?>,
        scope: Any?,
        completion: Continuation?,
    ) : super(2, completion) {
        variant = 0
        this.holder = holder
        this.block = block
        this.scope = scope
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val receiver = o as CoroutineScope
        val completion = o1 as Continuation
        return (create(completion, receiver) as SuspendingInvoker).invokeSuspend(Unit)
    }

    /**
     * The variant 1 copy takes its scope from the value passed to create. The variant 0 copy keeps the
     * scope it already holds.
     */
    override fun create(completion: Continuation?, o: Any?): Continuation =
        when (variant) {
            // Variant 0 ignores the receiver o.
            0.toByte() -> SuspendingInvoker(holder, block, scope, completion)
            else -> SuspendingInvoker(holder, block, completion).apply {
                this@apply.scope = o
            }
        }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        when (variant) {
            0.toByte() -> {
                // On a call after suspension, variant 0 only passes result to ns.j0 and returns
                // Unit.
                if (started) {
                    ns.j0(result)
                } else {
                    ns.j0(result)
                    val target = holder.transform
                    val value = scope
                    started = true
                    // The result is COROUTINE_SUSPENDED only when transform suspends; any other
                    // return value becomes Unit.
                    if (target.invoke(block, value, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                // A variant 1 instance must come from create with a non-null scope; otherwise
                // receiver!! throws NullPointerException.
                val receiver = scope as CoroutineScope?
                if (started) {
                    ns.j0(result)
                } else {
                    ns.j0(result)
                    val ref = Ref.ObjectRef<Any?>()
                    val runner = holder.flow
                    val action = ScopedFlowTask(ref, receiver!!, holder, block, 0)
                    // Cleared after the task captures it, so this instance no longer holds the
                    // scope.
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

    /**
     * Starts with a null scope, which create then fills from its receiver.
     */
    constructor(
        holder: TransformLatest,
        block: FlowCollector<Any?>,
        completion: Continuation?,
    ) : super(2, completion) {
        variant = 1
        this.holder = holder
        this.block = block
        this.scope = null
    }
}

/*
 * Packs two suspend lambdas over an Owner into one class, and kind selects which one runs. On its
 * first step each reads the owner's context and awaits one of its members, runner for kind 0 and
 * waiter for kind 1, passing itself as the continuation. invoke builds a fresh instance through
 * create and runs that first step. A later resume only rethrows a failure and completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Suspend lambda that awaits one of the handles of the [Owner]'s context; [kind] picks which. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class SuspendedInvokeCall(@JvmField val owner: Owner, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * Set on the first step so that a resume after the await takes the completion path rather than
     * awaiting again.
     */
    @JvmField
    var started = false

    /**
     * Both kinds start the same way; the kind copied by create decides which handle is awaited.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0.toByte() -> (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as SuspendedInvokeCall).invokeSuspend(Result.success(Unit))
        else -> (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as SuspendedInvokeCall).invokeSuspend(Result.success(Unit))
    }

    /**
     * The scope argument is ignored; the new instance shares this owner and completes into the
     * given continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0.toByte() -> SuspendedInvokeCall(owner, completion as Continuation<Any?>, 0)
        else -> SuspendedInvokeCall(owner, completion as Continuation<Any?>, 1)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = when (kind) {
        0.toByte() ->
            if (started) {
                if (started) {
                    result.throwOnFailure()
                } else {
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            } else {
                result.throwOnFailure()
                // A failure result is rethrown before the context is read, and the context is read
                // only on this first step.
                val status = owner.context
                started = true
                if (status.runner.await(this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
                else Unit
            }
        else ->
            if (started) {
                if (started) {
                    result.throwOnFailure()
                } else {
                    ErrorLog.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            } else {
                result.throwOnFailure()
                val status = owner.context
                started = true
                // Returns COROUTINE_SUSPENDED to the caller when the await suspends, otherwise
                // Unit without waiting.
                if (status.waiter.await(this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
                else Unit
            }
    }
}

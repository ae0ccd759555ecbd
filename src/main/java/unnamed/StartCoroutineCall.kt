/*
 * Packs three two-argument suspend lambdas over a Scheduler into one class, and kind selects which
 * one runs. invoke builds a fresh instance through create and runs its first step. Kinds 0 and 2
 * hand themselves to the scheduler's dispatch, each with a different Dispatch value, and finish
 * once resumed. Kind 1 finishes at once and cancels the scheduler when its Boolean argument is
 * false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda over a [Scheduler]; [kind] picks which of its three bodies runs.
 * For kind 1, [started] holds the Boolean the lambda was invoked with.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class StartCoroutineCall(@JvmField val scope: Scheduler, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * For kinds 0 and 2 this flag marks that the first step has run, so a later resume is taken as
     * completion instead of dispatching again.
     */
    @JvmField
    var started = false

    /**
     * Each call works on a new instance from create rather than on this receiver, and starts it
     * with a successful Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0.toByte() -> (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as StartCoroutineCall).invokeSuspend(Result.success(Unit))
        1.toByte() -> {
            (create(p1 as Boolean, p2 as Continuation<Unit>) as StartCoroutineCall).invokeSuspend(Result.success(Unit))
            // Kind 1 never suspends, so its step result is dropped and Unit returned.
            Unit
        }
        else -> (create(p1 as CoroutineScope, p2 as Continuation<Unit>) as StartCoroutineCall).invokeSuspend(Result.success(Unit))
    }

    /**
     * The scope argument of kinds 0 and 2 is not stored; only kind 1 keeps its argument, copied
     * into the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0.toByte() -> StartCoroutineCall(scope, completion as Continuation<Any?>, 0)
        1.toByte() -> StartCoroutineCall(scope, completion as Continuation<Any?>, 1).also { it.started = value as Boolean }
        else -> StartCoroutineCall(scope, completion as Continuation<Any?>, 2)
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
                started = true
                // This object is passed as the continuation; if it is resumed, invokeSuspend runs
                // again with started true, rethrows any failure and yields Unit. A non-suspended
                // answer completes immediately with Unit.
                if (scope.dispatch(Dispatch.Default, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
                else Unit
            }
        1.toByte() -> {
            result.throwOnFailure()
            if (!started)
                // Example: invoking with false cancels the scheduler, while invoking with true
                // just returns Unit.
                scope.cancel()
            Unit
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
                started = true
                // Same sequence as kind 0, differing only in dispatching with Dispatch.UserInput.
                if (scope.dispatch(Dispatch.UserInput, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
                else Unit
            }
    }
}

/*
 * Hands an input scope to a handler as a resumable two-argument suspend block. invoke copies
 * through create, which stores the first argument in value, and then runs invokeSuspend with Unit.
 * Tag 0 wraps the handler in a HandlerLoop run by InputHelpers.runWithScope. Any other tag wraps
 * it in a HandlerTask run by InputScopeImpl.runHandler. Both paths set started before the
 * suspending call, so a resumption only rethrows a failure and returns Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class SuspendingForwarder(
    @JvmField public val predicate: InputScope,
    @JvmField public val action: EventHandler,
    completion: CoroutineContinuation?,
    @JvmField public val tag: Byte,
) : SuspendLambda(2, completion), TwoArgFunction {

    @JvmField public var started: Boolean = false
    /**
     * The first invoke argument; it is read back as a possibly null LaunchScope when the handler
     * wrapper is built.
     */
    @JvmField public var value: Any? = null

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (tag) {
            // Any tag other than 0 is rebuilt as tag 1.
            0.toByte() -> SuspendingForwarder(predicate, action, completion, 0).also { it.value = value }
            else -> SuspendingForwarder(predicate, action, completion, 1).also { it.value = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as CoroutineContinuation?
        return when (tag) {
            0.toByte() -> (create(completion, p1) as SuspendingForwarder).invokeSuspend(Unit)
            else -> (create(completion, p1) as SuspendingForwarder).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (tag) {
            0.toByte() -> forwardFirst(result)
            else -> forwardSecond(result)
        }
    }

    private fun forwardFirst(result: Any?): Any? {
        var outcome: Any? = Unit
        val started = this.started
        if (started) {
            if (started) {
                CoroutineUtils.throwOnFailure(result)
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            val scope = this.value as LaunchScope?
            val loop = HandlerLoop(scope, action, null)
            this.started = true
            // A COROUTINE_SUSPENDED from the runner is passed up; any other result is dropped and
            // Unit is returned.
            if (InputHelpers.runWithScope(predicate, loop, this) === COROUTINE_SUSPENDED) {
                outcome = COROUTINE_SUSPENDED
            }
        }
        return outcome
    }

    private fun forwardSecond(result: Any?): Any? {
        var outcome: Any? = Unit
        val started = this.started
        if (started) {
            if (started) {
                CoroutineUtils.throwOnFailure(result)
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            val scope = this.value as LaunchScope?
            val task = HandlerTask(scope, action, null)
            this.started = true
            // This form needs predicate to be an InputScopeImpl; any other InputScope fails the
            // cast.
            if ((predicate as InputScopeImpl).runHandler(task, this) === COROUTINE_SUSPENDED) {
                outcome = COROUTINE_SUSPENDED
            }
        }
        return outcome
    }
}

/*
 * Starts holder.runAnimation once, with the CountState read from index, as a three-argument
 * suspend block. invoke ignores its first two arguments and runs a fresh instance whose completion
 * is the third. started is set before the call, so a resumption only rethrows a failure and
 * returns Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class SuspendInvoker(
    @JvmField public val index: State<*>,
    @JvmField public val holder: ContourGlowAnimator,
    completion: CoroutineContinuation?,
) : SuspendLambda(3, completion), ThreeArgFunction {
    @JvmField public var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val completion = p3 as CoroutineContinuation?
        return SuspendInvoker(index, holder, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(result)
        } else {
            CoroutineUtils.throwOnFailure(result)
            // The state is read once here, so later changes to index are not seen by the running
            // animation. A null value fails the non-null cast inside the started block.
            val state = index.value as CountState?
            this.started = true
            val outcome = suspend { holder.runAnimation(state as CountState) }.startCoroutineUninterceptedOrReturn(this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}

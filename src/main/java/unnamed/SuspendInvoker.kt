package unnamed

/**
 * A three-argument suspend body that ignores its first two arguments.
 */
public class SuspendInvoker(
    @JvmField public val index: StateHolder,
    @JvmField public val holder: StateConsumer,
    completion: CoroutineContinuation?,
) : SuspendLambda(3, completion), ThreeArgFunction {
    @JvmField public var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val completion = p3 as CoroutineContinuation?
        return SuspendInvoker(index, holder, completion).invokeSuspend(UnitValue.INSTANCE)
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
            // index is read once at start. A later change to its value is not seen by this run.
            val state = index.value as ActionState?
            this.started = true
            // The result of accept is discarded, and the body always completes with Unit.
            val outcome = holder.accept(state, this)
            val suspended = CoroutineMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}

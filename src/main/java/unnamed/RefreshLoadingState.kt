package unnamed

import kotlinx.coroutines.CoroutineScope

// When enabled, sets the flag and runs the animation task without a time limit,
// leaving the flag set. Otherwise resets the source and clears the flag.
class RefreshLoadingState(
    private val enabled: Boolean,
    private val source: ContourGlowAnimator,
    private val extra: GlowExtra?,
    private val flag: BooleanStateRef,
    private val handler: HandlerCallback,
) : suspend (CoroutineScope) -> Unit {
    /** As the counting screen builds it: with the null completion of a suspend lambda, which it needs not. */
    constructor(enabled: Boolean, source: ContourGlowAnimator, extra: GlowExtra?, flag: BooleanStateRef, handler: HandlerCallback, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>?) :
        this(enabled, source, extra, flag, handler)

    /** Run as the counting screen's LaunchedEffect. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (enabled) {
            flag.value = true
            val task = ProgressHandler(handler, 0)
            val catcher = Counter()
            // With an infinite limit this returns only once the task itself finishes.
            runUntilDone(Float.POSITIVE_INFINITY, AnimationTask(source, catcher, task, 3))
        } else {
            val active: Boolean = if (flag.value) {
                extra != null
            } else {
                false
            }
            val task = ProgressHandler(handler, 1)
            source.resetWithDelay(wasListening = active, commandJob = task)
            // Cleared only after the reset call returns, so the flag keeps its old value while the
            // reset runs.
            flag.value = false
        }
    }
}

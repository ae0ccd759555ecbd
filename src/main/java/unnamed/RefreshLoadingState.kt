package unnamed

// When enabled, sets the flag and runs the animation task without a time limit,
// leaving the flag set. Otherwise resets the source and clears the flag.
class RefreshLoadingState(
    private val enabled: Boolean,
    private val source: ContourGlowAnimator,
    private val extra: GlowExtra?,
    private val flag: BooleanStateRef,
    private val handler: HandlerCallback,
) {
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
            source.resetWithDelay(flag = active, task = task)
            // Cleared only after the reset call returns, so the flag keeps its old value while the
            // reset runs.
            flag.value = false
        }
    }
}

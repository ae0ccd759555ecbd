/*
 * Starts a target action for the held item when enabled, after cancelling the job stored in
 * valueFlow.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ToggleCoroutine(
    private val viewScope: Boolean,
    private val job: MutableState<TargetItem?>,
    private val valueFlow: MutableState<Job?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val jobState = this.job.value
        // Nothing happens when viewScope is false or no item is held.
        if (!viewScope || jobState == null) return
        val job = this.valueFlow.value
        job?.cancel(null)
        val captureJob = TargetAction(jobState, this.job, 11.toByte())
        Effects.run(1.0f, captureJob)
    }
}

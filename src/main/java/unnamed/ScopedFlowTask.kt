package unnamed

import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Collector shared by two uses, chosen by kind.
// Kind 0: cancels and joins the previous job, then launches a new one for each value.
// Otherwise: counts start and end events into three counters and mirrors them as flags on a ViewState.
class ScopedFlowTask(
    private val holder: Serializable,
    private val flow: Any,
    private val state: Any,
    private val collector: Any,
    private val kind: Byte,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                // Kind 0 casts holder to ValueHolder, flow to CoroutineScope and state to
                // TransformLatest; a mismatch throws ClassCastException.
                val jobHolder = holder as ValueHolder
                // Cancel the previous job, if any, and wait for it to finish.
                val existingJob = jobHolder.value as Job?
                if (existingJob != null) {
                    existingJob.cancel(ScopedFlowCancellation("Child of the scoped flow was cancelled", 0))
                    // Joining first keeps at most one launched job running at a time.
                    existingJob.join()
                }
                // Launch a new job for the latest value.
                val launchedJob = launchScoped(
                    scope = flow as CoroutineScope,
                    context = null,
                    action = SuspendingInvoker(
                        holder = state as TransformLatest,
                        action = collector as FlowCollector<*>,
                        event = value,
                        completion = null,
                    ),
                    start = 1,
                )
                // Kept so the next value cancels this job.
                jobHolder.value = launchedJob
            }
            else -> {
                // Here holder, flow and state are counters and collector is the ViewState.
                val event = value as FlowEvent
                val leftCtr = state as Counter
                val carouselCtr = flow as Counter
                val centerCtr = holder as Counter
                // Increment/decrement counters based on event type.
                when (event) {
                    is PrimaryStartEvent -> centerCtr.count += 1
                    is PrimaryEndEvent -> centerCtr.count -= 1
                    is PrimaryCancelEvent -> centerCtr.count -= 1
                    is SecondaryStartEvent -> carouselCtr.count += 1
                    is SecondaryEndEvent -> carouselCtr.count -= 1
                    is TertiaryStartEvent -> leftCtr.count += 1
                    is TertiaryEndEvent -> leftCtr.count -= 1
                }
                // leftActive follows primary events, rightActive secondary, centerActive tertiary.
                // Unmatched ends go negative: start, end, cancel gives -1, so one more start stays
                // inactive.
                val leftActive = centerCtr.count > 0
                val rightActive = carouselCtr.count > 0
                val centerActive = leftCtr.count > 0
                // Store the new flags and notify only if one of them changed.
                var changed = false
                val vs = collector as ViewState
                if (vs.leftActive != leftActive) {
                    vs.leftActive = leftActive
                    changed = true
                }
                if (vs.rightActive != rightActive) {
                    vs.rightActive = rightActive
                    changed = true
                }
                if (vs.centerActive != centerActive) {
                    vs.centerActive = centerActive
                    changed = true
                }
                // A second overlapping start flips no flag, so nothing is reapplied.
                if (changed) {
                    ViewUpdater.apply(vs)
                }
            }
        }
    }
}

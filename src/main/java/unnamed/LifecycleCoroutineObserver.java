/*
 * Ties a flow collection to lifecycle events. On startEvent it launches a coroutine in scope that
 * collects flow into dispatcher and stores the resulting Job in jobRef. On stopEvent it cancels
 * that job and clears jobRef. On ON_DESTROY it completes onDestroyHandler. jobRef is passed in
 * rather than created here, so the caller holds the same reference and sees the current job. The
 * start branch returns early, while the stop and destroy checks both run in the same call.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;

public final class LifecycleCoroutineObserver implements LifecycleEventListener {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Constructor.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public LifecycleCoroutineObserver(
            final Lifecycle.Event event,
            final Ref.ObjectRef jobRef,
            final CoroutineScope scope1,
            final Lifecycle.Event event2,
            final CompletableDeferred onDestroyHandler,
            final Flow flow,
            final FlowCollector dispatcher) {
        this.startEvent = event;
        this.jobRef = jobRef;
        this.scope = scope1;
        this.stopEvent = event2;
        this.onDestroyHandler = onDestroyHandler;
        this.flow = flow;
        this.dispatcher = dispatcher;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Constructor.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Functions.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final void onEvent(
            @NonNull final LifecycleOwner source,
            @NonNull final Lifecycle.Event event) {
        // When startEvent equals stopEvent, this branch wins and the stop branch is never reached.
        // A second start without a stop in between launches another job and overwrites the stored
        // reference; the earlier job is not cancelled here.
        if (event == this.startEvent) {
            final CollectBlock collectFlowScopeSuspend =
                    new CollectBlock(
                            this.flow,
                            this.dispatcher,
                            null);

            this.jobRef.element = CoroutineBuilders.launch(this.scope, null, collectFlowScopeSuspend, 3);

            return;
        }

        if (event == this.stopEvent) {
            // This is null when no job has been launched, for example when stop arrives before
            // start.
            final Job t = (Job) this.jobRef.element;

            if (t != null) {
                t.cancel(null);
            }

            // Clearing the reference means a repeated stop event finds null and cancels nothing.
            this.jobRef.element = null;
        }

        // This check does not depend on the others. If stopEvent is ON_DESTROY, one call cancels
        // the job and completes the deferred. If startEvent is ON_DESTROY, the early return skips
        // this step.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.onDestroyHandler.complete(Unit.INSTANCE);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Functions.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Properties.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @NonNull public final Lifecycle.Event startEvent;
    @NonNull public final Ref.ObjectRef jobRef;
    @NonNull public final CoroutineScope scope;
    @NonNull public final Lifecycle.Event stopEvent;
    @NonNull public final CompletableDeferred onDestroyHandler;
    @NonNull public final Flow flow;
    @NonNull public final FlowCollector dispatcher;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Properties.
    ////////////////////////////////////////////////////////////////////////////////////////////////

}

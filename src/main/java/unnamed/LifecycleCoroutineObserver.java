package unnamed;

import androidx.annotation.NonNull;

/**
 * Starts collecting flow on startEvent and cancels that job on stopEvent, keeping the running job
 * in jobRef. ON_DESTROY completes onDestroyHandler.
 */
public final class LifecycleCoroutineObserver implements LifecycleEventListener {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Constructor.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public LifecycleCoroutineObserver(
            final LifecycleEvent event,
            final StateRef jobRef,
            final CoroutineScope2 scope1,
            final LifecycleEvent event2,
            final CompletionSignal onDestroyHandler,
            final FlowSource flow,
            final ValueCollector dispatcher) {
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
            @NonNull final LifecycleSource source,
            @NonNull final LifecycleEvent event) {
        // Returns right after launching. If startEvent is also stopEvent or ON_DESTROY, the stop
        // and destroy handling is skipped for that event.
        if (event == this.startEvent) {
            final CollectBlock collectFlowScopeSuspend =
                    new CollectBlock(
                            this.flow,
                            this.dispatcher,
                            null);

            this.jobRef.value = Coroutines.start(this.scope, null, collectFlowScopeSuspend, 3);

            return;
        }

        // jobRef is null when nothing was started, and then only the reset happens. Clearing it
        // lets the next startEvent begin from an empty slot.
        if (event == this.stopEvent) {
            final TaskHandle t = (TaskHandle) this.jobRef.value;

            if (t != null) {
                t.cancel(null);
            }

            this.jobRef.value = null;
        }

        // This is not an else branch: when stopEvent is ON_DESTROY, the job is cancelled first and
        // the handler then completes.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.onDestroyHandler.complete(UnitValue.INSTANCE);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Functions.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Properties.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @NonNull public final LifecycleEvent startEvent;
    @NonNull public final StateRef jobRef;
    @NonNull public final CoroutineScope2 scope;
    @NonNull public final LifecycleEvent stopEvent;
    @NonNull public final CompletionSignal onDestroyHandler;
    @NonNull public final FlowSource flow;
    @NonNull public final ValueCollector dispatcher;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Properties.
    ////////////////////////////////////////////////////////////////////////////////////////////////

}

package unnamed;

public final class ConflatedFlow implements FlowSource {
    public final FlowSource upstream;

    public ConflatedFlow(FlowSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new previous holder is created on every collect call, so separate collectors never
        // share it. It starts at the UNSET sentinel.
        StateRef previous = new StateRef();
        previous.element = Internals.UNSET;
        Object result = this.upstream.collect(new StateCollector(this, previous, collector), continuation);
        // The suspension marker is passed back unchanged so the caller suspends. Any other result
        // becomes Unit.
        return result == CoroutineIntrinsics.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

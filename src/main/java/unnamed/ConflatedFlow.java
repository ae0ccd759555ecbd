/*
 * A flow that collects its upstream through a StateCollector, which is given a "previous value"
 * slot and the downstream collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConflatedFlow implements FlowSource {
    public final FlowSource upstream;

    public ConflatedFlow(FlowSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Ref.ObjectRef previous = new Ref.ObjectRef();
        // Each collect call gets its own slot, starting at the UNSET marker, so separate
        // collections never share state.
        previous.element = Internals.UNSET;
        Object result = this.upstream.collect(new StateCollector(previous, collector), continuation);
        // The suspension marker is passed through so the caller suspends; otherwise collection has
        // finished and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

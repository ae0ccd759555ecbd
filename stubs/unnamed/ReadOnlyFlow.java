// Stands in for kotlinx.coroutines' ReadonlyStateFlow (internal; StateFlow.asStateFlow()) as SuspendTask reads it:
// the StateFlow it wraps (source), and collect. The continuation is typed Object: Kotlin reads a Java instance
// method whose last parameter is a Continuation as a suspend function, and the tree's state machines pass it.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class ReadOnlyFlow {
    public final StateFlow source;

    public ReadOnlyFlow(StateFlow source) {
        this.source = source;
    }

    public Object collect(FlowCollector collector, Object continuation) {
        return source.collect(collector, (Continuation) continuation);
    }
}

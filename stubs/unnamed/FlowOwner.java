// Stands in for the owner of a state flow that SuspendTask label 17 collects (not visible in the code): the flow,
// and what it does with each value (given the value and the collecting scope).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlowOwner {
    public final ReadOnlyFlow stateFlow;
    public final Function2 onValue;

    public FlowOwner(ReadOnlyFlow stateFlow, Function2 onValue) {
        this.stateFlow = stateFlow;
        this.onValue = onValue;
    }
}

// Stands in for the FlowCollector lambda of SuspendTask label 11 (kind 1): each value collected is handed on to
// the target, as CollectorLambda does.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateTask extends CollectorLambda {
    public StateTask(Function1 target, byte kind) {
        super(target, kind);
    }
}

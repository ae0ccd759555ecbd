// Stands in for the FlowCollector lambda of SuspendTask label 11 (kind 1): each value collected is handed on to
// the target.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateTask implements FlowCollector<Object> {
    public final Function1 target;
    public final byte kind;

    public StateTask(Function1 target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        target.invoke(value);
        return Unit.INSTANCE;
    }
}

// Stands in for the merged FlowCollector lambdas of SuspendTask labels 5 (kind 0) and 12 (kind 1): each value
// collected is handed on to the target.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public class CollectorLambda implements FlowCollector<Object> {
    public final Function1 target;
    public final byte kind;

    public CollectorLambda(Function1 target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        target.invoke(value);
        return Unit.INSTANCE;
    }
}

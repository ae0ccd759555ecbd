// Stands in for the merged FlowCollector lambdas of SuspendTask labels 15 and 17: kind 2 keeps every value in its
// list and hands the list on to the sink; kind 3 hands each value and the scope on to the FlowOwner.
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class ForwardingCollector implements FlowCollector<Object> {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ForwardingCollector(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (kind == 2) {
            ((ArrayList) first).add(value);
            ((Function1) second).invoke(first);
        } else {
            ((FlowOwner) first).onValue.invoke(value, second);
        }
        return Unit.INSTANCE;
    }
}

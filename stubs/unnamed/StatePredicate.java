// Stands in for the suspend predicate `{ it == Recomposer.State.ShutDown }` of the window recomposer's cleanup
// (SuspendTask label 21, Flow.first).
package unnamed;

import androidx.compose.runtime.Recomposer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The kind and arity given are kept but never change the result: create always builds with arity
 * 2, and every instance tests only for ShutDown.
 */
public final class StatePredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public Object state;

    public StatePredicate(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        StatePredicate predicate = new StatePredicate(2, completion, kind);
        predicate.state = value;
        return predicate;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return state == Recomposer.State.ShutDown;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((StatePredicate) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }
}

// Stands in for foundation MouseWheelScrollingLogic.untilNull's sequence block: yields the producer's values until
// it returns null.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;

/**
 * Keeps no resume label: after a suspended yield, the next invokeSuspend restarts at the loop head
 * and calls the producer again, which is where the library's sequence loop resumes.
 */
public final class SequenceBuilderLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Function0<?> producer;
    private SequenceScope<Object> scope;

    public SequenceBuilderLambda(Function0<?> producer, Continuation completion) {
        super(2, completion);
        this.producer = producer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation create(Continuation completion, Object value) {
        SequenceBuilderLambda lambda = new SequenceBuilderLambda(producer, completion);
        lambda.scope = (SequenceScope<Object>) value;
        return lambda;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SequenceBuilderLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        Object next;
        while ((next = producer.invoke()) != null) {
            if (scope.yield(next, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}

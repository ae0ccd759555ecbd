// Stands in for the base of the hand-written suspend lambdas (kotlin.coroutines.jvm.internal.SuspendLambda):
// the tree writes create(completion, value) and a public invokeSuspend; the real coroutine machinery calls
// create(value, completion), which is handed on here. Also the base of hand-written suspend-function
// continuations (the one-argument constructor, ContinuationImpl's shape).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Fixes the arity at 2, though ContinuationImpl, whose shape this constructor takes, has no
     * arity.
     */
    public SuspendLambda(Continuation completion) {
        super(2, completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(value, completion) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}

// The suspend-lambda base (SuspendLambda) under another of the tree's names.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuation extends SuspendLambda {
    public BaseContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}

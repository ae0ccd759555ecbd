// The suspend-lambda base (SuspendLambda) under another of the tree's names.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends SuspendLambda {
    public ContinuationBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}

// The suspend-lambda base (SuspendLambda) under another of the tree's names.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BaseResumable extends SuspendLambda {
    public BaseResumable(int arity, Continuation completion) {
        super(arity, completion);
    }

    public BaseResumable(Continuation completion) {
        super(completion);
    }
}

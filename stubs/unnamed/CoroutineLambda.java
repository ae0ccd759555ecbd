// The suspend-lambda base (SuspendLambda) under another of the tree's names.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class CoroutineLambda extends SuspendLambda {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public CoroutineLambda(Continuation completion) {
        super(completion);
    }
}

/*
 * Continuation that, on resume, stores the result, sets the top bit of label and calls
 * function.call again with itself, passing null for the first two arguments.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends SuspendLambda {

    public Object value;
    public int label;
    public final SuspendTarget function;
    public Context context;

    public SuspendContinuation(SuspendTarget target, SuspendLambda completion) {
        super(completion);
        this.function = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.call(null, null, this);
    }
}

/*
 * Continuation frame for a suspending FlowSupport.collect call, holding the parent scope
 * reference, the collector and the last result. On resume it stores the result, sets the sign bit
 * of labelBits and calls collect again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class SuspendState extends SuspendLambda {
    public Ref.ObjectRef parentScope;
    public StateCollector flow;
    public Object result;
    public int labelBits;

    public SuspendState(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return FlowSupport.collect(null, null, this);
    }
}

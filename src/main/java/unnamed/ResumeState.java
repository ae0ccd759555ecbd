/*
 * Continuation frame for a suspending AsyncCache.load call. On resume it saves the result, sets
 * the sign bit of labelBits and calls load again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeState extends SuspendLambda {
    public Object result;
    public int labelBits;
    public final AsyncCache owner;

    public ResumeState(final AsyncCache owner, final SuspendLambda continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits keep whatever they held.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}

// Stands in for the helper job that SuspendTask label 14 keeps running while it awaits (kind 2): it suspends until
// it is cancelled (awaitCancellation).
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public BackgroundTask(byte kind, Continuation completion) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new BackgroundTask(kind, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return DelayKt.awaitCancellation(this);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BackgroundTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}

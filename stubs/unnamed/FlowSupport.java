// Stands in for the suspend function whose continuation SuspendState.java is: the emit of the distinct-values
// collector (StateCollector) in compiled form. It is re-entered only after its one suspension, the downstream emit,
// so all that is left then is to rethrow that emit's failure and return Unit.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FlowSupport {
    private FlowSupport() {
    }

    public static Object collect(Object collector, Object value, Continuation continuation) {
        resumedResult(continuation);
        return Unit.INSTANCE;
    }

    /**
     * The result a hand-written continuation (SuspendState, ResumeState) stored in its public `result` field when it
     * was resumed; a failure is rethrown.
     */
    static Object resumedResult(Continuation continuation) {
        Object result;
        try {
            result = continuation.getClass().getField("result").get(continuation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ResultChecks.throwOnFailure(result);
        return result;
    }
}

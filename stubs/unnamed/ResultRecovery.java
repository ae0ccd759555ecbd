// Stands in for kotlinx.coroutines' recoverResult(state, uCont) as the tree calls it, with the state only: a
// coroutine's final state as a Result (its exception as a failure, else the unboxed value); without the caller's
// continuation the exception's stack trace is not recovered.
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

public final class ResultRecovery {
    private ResultRecovery() {
    }

    public static Object recoverResult(Object state) {
        return state instanceof CompletedExceptionally
                ? kotlin.ResultKt.createFailure(((CompletedExceptionally) state).cause)
                : JobSupportKt.unboxState(state);
    }
}

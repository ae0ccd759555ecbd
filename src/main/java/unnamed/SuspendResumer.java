/*
 * Coroutine completion handler that decides, through one atomic int, whether a result arrived
 * before or after the caller suspended. The field is updated with Unsafe compare-and-swap at an
 * offset found once when the class loads. Completion and resume both go through afterResume.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;

public final class SuspendResumer extends CoroutineScopeBase {
    public static final long decisionOffset;
    private volatile int _decision$volatile;

    static {
        try {
            // A missing field fails class initialization, and the original throwable is rethrown
            // unchecked.
            decisionOffset = UnsafeAccess.UNSAFE.objectFieldOffset(SuspendResumer.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public SuspendResumer(Continuation continuation, TaskContext context) {
        super(continuation, context);
    }

    @Override
    public final void afterCompletion(Object result) {
        afterResume(result);
    }

    // Marks the decision as resumed (2) while still undecided (0); once suspended (1) it resumes the caller.
    @Override
    public final void afterResume(Object result) {
        Unsafe unsafe;
        long offset;
        // Loops only when the swap from 0 to 2 loses a race; winning it records that the result
        // came before suspension.
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = SuspendResumer.decisionOffset;
            // Read volatile on every pass, so a change made concurrently by the suspending side is
            // seen before retrying.
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision == 1) {
                    // The caller has already suspended, so its intercepted continuation is resumed
                    // with the recovered result.
                    DispatchedResume.resumeCancellable(ResultChecks.intercepted(continuation),
                            ResultRecovery.recoverResult(result));
                    return;
                }
                // Any other state, including 2, means a second resume and is reported as a
                // failure.
                ErrorLog.fail("Already resumed");
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    /**
     * The generic cast lets a checked throwable escape without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

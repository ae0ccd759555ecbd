// Stands in for the Kotlin helpers the tree calls under this holder name (Result.throwOnFailure, intercepted,
// the range 0 until n).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Continuation intercepted(Continuation continuation) {
        return ResultChecks.intercepted(continuation);
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}

// Stands in for a merged holder of static helpers; j0 = kotlin.ResultKt.throwOnFailure. Others append theirs.
package unnamed;

public final class ns {
    private ns() {
    }

    public static void j0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** kotlin.ranges.RangesKt.coerceIn(float, float, float). */
    public static float o(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted. */
    public static kotlin.coroutines.Continuation N(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}

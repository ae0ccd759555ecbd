// Stands in for the Kotlin and kotlinx.coroutines helpers the tree calls under this holder name
// (Result.throwOnFailure, coroutineScope, isActive). Others append their members.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineBuilders.coroutineScope(block, continuation);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineBuilders.isActive(scope);
    }

    /** Waits for the work's job (Job.join). */
    public static Object awaitTask(PendingWork work, Object unused, Continuation continuation) {
        return work.job.join(continuation);
    }

    /** AnimationStateKt.AnimationState$default(initialValue) of a Float (the mask leaves out the other arguments). */
    public static androidx.compose.animation.core.AnimationState animationState(float initialValue, int mask) {
        return androidx.compose.animation.core.AnimationStateKt.AnimationState(initialValue, 0f, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}

// Stands in for Compose's suspend helpers as SuspendTask calls them, with the continuation passed explicitly:
// the context's MonotonicFrameClock (withFrameNanos) and Flow.first(predicate).
// Its suspend members take the continuation typed Object: Kotlin reads a Java instance method whose last parameter is a
// Continuation as a suspend function, and the tree's Kotlin state machines pass their continuation explicitly.
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ComposeCoroutines {
    public final MonotonicFrameClock clock;

    private ComposeCoroutines(MonotonicFrameClock clock) {
        this.clock = clock;
    }

    public static ComposeCoroutines frameClock(CoroutineContext context) {
        return new ComposeCoroutines(MonotonicFrameClockKt.getMonotonicFrameClock(context));
    }

    public Object withFrame(Function1 onFrame, Object continuation) {
        return clock.withFrameNanos(onFrame, (Continuation) continuation);
    }

    public static Object awaitFirst(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }
}

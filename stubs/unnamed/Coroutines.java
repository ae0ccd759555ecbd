// Stands in for the empty stack-trace array that the library copies set on their stackless exceptions, and for
// kotlinx.coroutines' launch in the tree's form (start/launch: default-argument mask, bit 0 = context left out).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Coroutines {
    public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];

    private Coroutines() {
    }

    public static Job start(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }
}

// Stands in for CoroutineContext.plus under the tree's name: combine(a, b) is a + b.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static ContextChain combine(CoroutineContext first, CoroutineContext second) {
        // The sum is always wrapped in a ContextChain, even where plus gives back a single element
        // or the empty context, which a real CombinedContext never stands for.
        return new ContextChain(first.plus(second));
    }
}

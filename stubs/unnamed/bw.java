// Stands in for a merged holder of constants: d = EmptyCoroutineContext.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class bw {
    public static final EmptyCoroutineContext d = EmptyCoroutineContext.INSTANCE;

    private bw() {
    }
}

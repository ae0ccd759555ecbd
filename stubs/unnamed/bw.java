// Stands in for an R8-merged holder of constants (obfuscated bw): d = EmptyCoroutineContext.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class bw {
    public static final EmptyCoroutineContext d = EmptyCoroutineContext.INSTANCE;

    private bw() {
    }
}

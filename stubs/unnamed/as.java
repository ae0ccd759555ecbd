// Stands in for the holder of kotlinx.coroutines.Dispatchers.Default (obfuscated `as`; a = Default).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class as {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private as() {
    }
}

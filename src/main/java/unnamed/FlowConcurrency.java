/*
 * Holds the default flow concurrency, read once from the system property
 * kotlinx.coroutines.flow.defaultConcurrency, with 16 as the fallback and bounds of 1 and
 * Integer.MAX_VALUE.
 */
package unnamed;

public abstract class FlowConcurrency {
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = (int) Commons.systemProp(16L, 1L, 2147483647L, "kotlinx.coroutines.flow.defaultConcurrency");
    }
}

/*
 * Pairs a final LookupSource with two volatile cache fields, so a write from one thread is seen by
 * reads on others.
 */
package unnamed;

public final class LazyHolder {

    public volatile ItemEntry cachedResult;

    public volatile DeferredValue cached;

    public final LookupSource source;

    public LazyHolder(final LookupSource source) {
        this.source = source;
    }

}

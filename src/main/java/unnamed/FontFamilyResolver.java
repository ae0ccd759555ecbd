/*
 * Turns a typeface request into a loaded typeface through a shared, lock-guarded LRU cache.
 * resolve may shift the requested weight by a configured adjustment and then calls loadFromCache.
 * loadFromCache looks the request up, evicts an entry that is no longer cacheable, and on a miss
 * loads outside the lock. It stores the result only if the request is still absent and the result
 * is cacheable.
 */
package unnamed;

public final class FontFamilyResolver implements FontResolver {
    public final PlatformFontLoader platformLoader;
    public final FontRequestSettings fontRequestCache;
    public final AsyncCache fontCache;
    public final ResolverCache resolverCache;
    public final LoaderTask fallbackLoader;
    
    public FontFamilyResolver(final PlatformFontLoader platformLoader, final FontRequestSettings resourceLoader) {
        // The cache comes from FontDefaults, so every resolver built here shares the same entries
        // and lock.
        final AsyncCache fontCache = FontDefaults.cache;
        final ResolverCache resolverCache = new ResolverCache(FontDefaults.sharedState);
        new SyncLock((byte) 0);
        this.platformLoader = platformLoader;
        this.fontRequestCache = resourceLoader;
        this.fontCache = fontCache;
        this.resolverCache = resolverCache;
        this.fallbackLoader = new LoaderTask(this, (byte) 16);
    }
    
    public final LoadedTypeface loadFromCache(final FontRequest request) {
        final AsyncCache fontCache = this.fontCache;
        final LoadTask loader = new LoadTask(this, request, (byte) 11);
        // The lock is held only for the lookup, not for the load that follows.
        synchronized ((SyncLock) fontCache.lock) {
            final LoadedTypeface cached = (LoadedTypeface) ((LruMap) fontCache.entries).get(request);
            if (cached != null) {
                // A cached entry that is no longer cacheable is removed and reloaded instead of
                // returned.
                if (cached.isCacheable()) {
                    return cached;
                }
                ((LruMap) fontCache.entries).remove(request);
            }
        }
        LoadedTypeface loaded;
        try {
            // Loading runs outside the lock, so two threads that miss together may both load the
            // same request.
            loaded = (LoadedTypeface) loader.invoke(new LoadCallback(fontCache, request, (byte) 0));
        } catch (Exception e) {
            // Any loader failure is rethrown as IllegalStateException with the original cause
            // attached.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((SyncLock) fontCache.lock) {
            // An entry stored by another thread in the meantime is kept; this load is still
            // returned but not cached.
            if (((LruMap) fontCache.entries).get(request) == null && loaded.isCacheable()) {
                ((LruMap) fontCache.entries).put(request, loaded);
            }
        }
        return loaded;
    }
    
    public final LoadedTypeface resolve(final TypefaceFamily family, final FontWeightValue weight, final int style, final int synthesis) {
        final int adjustment = this.fontRequestCache.weightAdjustment;
        // Zero and Integer.MAX_VALUE both mean no adjustment. Example: weight 950 with adjustment
        // 100 gives 1050, which is clamped to 1000.
        if (adjustment != 0 && adjustment != Integer.MAX_VALUE) {
            final int adjustedWeight = ResultChecks.clamp(weight.weight + adjustment, 1, 1000);
            final FontWeightValue adjusted = new FontWeightValue(adjustedWeight);
            return this.loadFromCache(new FontRequest(family, adjusted, style, synthesis, null));
        }
        return this.loadFromCache(new FontRequest(family, weight, style, synthesis, null));
    }
}

// Stands in for R8's merged lambda class of the typeface cache (kind 0: TypefaceRequestCache.runCached's onAsyncCompletion).
package unnamed;

public final class LoadCallback {
    public final AsyncCache cache;
    public final FontRequest request;
    public final byte kind;

    public LoadCallback(AsyncCache cache, FontRequest request, byte kind) {
        this.cache = cache;
        this.request = request;
        this.kind = kind;
    }
}

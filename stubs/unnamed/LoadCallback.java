// Stands in for the merged lambda class of the typeface cache (kind 0: TypefaceRequestCache.runCached's onAsyncCompletion).
// The same name is emoji2's EmojiCompat.MetadataRepoLoaderCallback for ExecutorShutdownCallback, which overrides
// onSuccess (onLoaded) and onFailure (onFailed); built that way, it has no cache or request.
package unnamed;

public class LoadCallback {
    public final AsyncCache cache;
    public final FontRequest request;
    public final byte kind;

    public LoadCallback(AsyncCache cache, FontRequest request, byte kind) {
        this.cache = cache;
        this.request = request;
        this.kind = kind;
    }

    protected LoadCallback() {
        this(null, null, (byte) 0);
    }

    public void onSuccess(ContentBundle result) {
    }

    public void onFailure(Throwable error) {
    }
}

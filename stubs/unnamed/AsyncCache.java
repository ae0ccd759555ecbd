// Stands in for androidx.compose.ui.text.font.TypefaceRequestCache (Kotlin-internal): its lock and its results.
package unnamed;

public final class AsyncCache {
    public final SyncLock lock = new SyncLock((byte) 0);
    public final LruMap entries = new LruMap(16);
}

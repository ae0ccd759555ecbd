// Stands in for androidx.compose.ui.text.font.TypefaceRequestCache (Kotlin-internal): its lock and its results.
package unnamed;

public final class AsyncCache {
    public final SyncLock lock = new SyncLock((byte) 0);
    public final LruMap entries = new LruMap(16);

    /**
     * The cache's suspend load in compiled form, as ResumeState.java re-enters it after the loader's suspension:
     * the loaded value (or its failure) is the result.
     */
    public Object load(Object key, kotlin.coroutines.Continuation continuation) {
        return FlowSupport.resumedResult(continuation);
    }
}

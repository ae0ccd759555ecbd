// Stands in for androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter (Kotlin-internal), over the async typeface cache.
package unnamed;

public final class ResolverCache {
    public final LruMap asyncCache;

    public ResolverCache(LruMap asyncCache) {
        this.asyncCache = asyncCache;
    }
}

// Stands in for androidx.compose.ui.text.font.FontFamilyResolverKt's GlobalTypefaceRequestCache and
// GlobalAsyncTypefaceCache (Kotlin-internal).
package unnamed;

public final class FontDefaults {
    public static final AsyncCache cache = new AsyncCache();
    public static final LruMap sharedState = new LruMap(16);
}

// Stands in for androidx.compose.ui.text.font.TypefaceResult.Immutable (Kotlin-internal): a typeface resolved for good.
package unnamed;

public final class ImmutableTypeface implements LoadedTypeface {
    public final Object value;
    public final boolean cacheable;

    public ImmutableTypeface(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    @Override
    public boolean isCacheable() {
        return cacheable;
    }
}

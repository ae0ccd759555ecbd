// Stands in for androidx.compose.ui.text.font.TypefaceResult (Kotlin-internal): a resolved typeface.
package unnamed;

public interface LoadedTypeface {
    boolean isCacheable();
}

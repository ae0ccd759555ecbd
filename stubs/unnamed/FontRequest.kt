// Stands in for androidx.compose.ui.text.font.TypefaceRequest (Kotlin-internal): the key of one typeface lookup,
// FontStyle and FontSynthesis as ints.
package unnamed

data class FontRequest(
    @JvmField val fontFamily: TypefaceFamily?,
    @JvmField val fontWeight: FontWeightValue,
    @JvmField val fontStyle: Int,
    @JvmField val fontSynthesis: Int,
    @JvmField val resourceLoaderCacheKey: Any?,
)

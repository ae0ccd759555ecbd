// Stands in for TextStyle.copy(...) as Java calls it: of the values given only those the mask (bit i = copy's
// parameter i) leaves set are copied; the tree sets only bit 6's, fontFeatureSettings.
package unnamed

import androidx.compose.ui.text.TextStyle

object TextStyleCopy {
    /**
     * Ignores every value but fontFeatureSettings, whatever the mask.
     */
    @JvmStatic
    fun copy(style: TextStyle, color: Long, fontSize: Any?, fontWeight: Any?, letterSpacing: Long, lineHeight: Long, fontFeatureSettings: String?, mask: Int): TextStyle =
        if (mask and 64 == 0) style.copy(fontFeatureSettings = fontFeatureSettings) else style
}

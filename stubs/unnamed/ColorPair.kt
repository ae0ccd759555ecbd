// Stands in for foundation's TextSelectionColors(handleColor, backgroundColor) with the colours as packed Longs.
package unnamed

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.graphics.Color

class ColorPair(handleColor: Long, backgroundColor: Long) {
    @JvmField
    val colors = TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))
}

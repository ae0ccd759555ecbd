// Stands in for androidx.compose.ui.graphics.SolidColor(color) as the tree builds it, with the colour packed as a Long.
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidColorBrush(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}

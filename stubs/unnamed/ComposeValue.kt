// Stands in for Brush.verticalGradient(colors) with the colours boxed as ColorValue.
package unnamed

import androidx.compose.ui.graphics.Brush

object ComposeValue {
    @JvmStatic
    fun verticalGradient(colors: List<ColorValue>): Brush = Brush.verticalGradient(colors.map { it.color })
}

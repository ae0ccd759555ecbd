// Stands in for foundation's WindowInsets as the tree reads it: the sides in px as Float.
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class InsetsValues(@JvmField val insets: WindowInsets) : WindowInsets by insets {
    fun left(density: Density, layoutDirection: LayoutDirection): Float = getLeft(density, layoutDirection).toFloat()

    fun top(density: Density): Float = getTop(density).toFloat()

    fun right(density: Density, layoutDirection: LayoutDirection): Float = getRight(density, layoutDirection).toFloat()

    fun bottom(density: Density): Float = getBottom(density).toFloat()
}

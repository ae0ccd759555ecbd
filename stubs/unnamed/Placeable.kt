// Stands in for androidx.compose.ui.layout.Placeable as Java reads it: the real placeable and its width and height.
package unnamed

import androidx.compose.ui.layout.Placeable as UiPlaceable

class Placeable(@JvmField val placeable: UiPlaceable) {
    /**
     * Copied once; the library's width follows re-measurement.
     */
    @JvmField
    val width: Int = placeable.width

    @JvmField
    val height: Int = placeable.height
}

// Stands in for androidx.compose.ui.layout.Placeable as a placement lambda places it with a layer (Java cannot call
// those members): `size` is its apparent-to-real offset (packed), place() puts it at a position that already
// includes that offset, in the placement scope a LayerDrawer attached it to.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable as UiPlaceable
import androidx.compose.ui.unit.IntOffset

class RenderLayer(@JvmField val placeable: UiPlaceable) {
    @JvmField
    val size: Long = IntOffset((placeable.width - placeable.measuredWidth) / 2, (placeable.height - placeable.measuredHeight) / 2).packedValue

    @JvmField
    var scope: UiPlaceable.PlacementScope? = null

    @Suppress("UNCHECKED_CAST")
    fun place(position: Long, zIndex: Float, layerBlock: LayerBlock) {
        with(scope!!) { placeable.placeWithLayer(IntOffset(position) - IntOffset(size), zIndex, layerBlock as (GraphicsLayerScope) -> Unit) }
    }
}

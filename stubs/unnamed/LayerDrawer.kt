// Stands in for androidx.compose.ui.layout.Placeable.PlacementScope as a placement lambda attaches a layer to it.
package unnamed

import androidx.compose.ui.layout.Placeable as UiPlaceable

class LayerDrawer(@JvmField val scope: UiPlaceable.PlacementScope) {
    fun attach(layer: RenderLayer) {
        layer.scope = scope
    }
}

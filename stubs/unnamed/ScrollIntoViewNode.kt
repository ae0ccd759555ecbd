// Stands in for foundation BringIntoViewResponderNode (Kotlin-internal there): the container that brings its
// children into view (responder), and the node's own layout coordinates once placed.
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

class ScrollIntoViewNode(@JvmField val responder: Controller) {
    @JvmField var coordinates: LayoutCoordinates? = null
}

// Stands in for foundation BringIntoViewResponderNode's localRect function reference: the child's bounds from
// source moved into the node's coordinates, or null while either is not placed.
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

class BoundsProvider(
    private val node: ScrollIntoViewNode,
    private val coordinates: LayoutCoordinates,
    private val source: BoundsSource,
) {
    fun bounds(): Rect? {
        val parent = node.coordinates ?: return null
        if (!coordinates.isAttached) return null
        val rect = source() ?: return null
        return rect.translate(parent.localBoundingBoxOf(coordinates, false).topLeft)
    }
}

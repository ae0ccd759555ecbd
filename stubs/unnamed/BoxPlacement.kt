// Stands in for androidx.compose.foundation.layout.BoxMeasurePolicy (package-private in the library; read for its
// alignment) and BoxKt.placeInBox (private), as RenderEffectTask's kind 0 (the box's placement lambda) calls them.
// A child's own align modifier (BoxChildDataNode, internal) cannot be read here: every child takes the box's alignment.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Unlike BoxMeasurePolicy, this holds only alignment: no propagateMinConstraints and no measuring.
 */
class BoxPolicy(@JvmField val alignment: Alignment)

object BoxPlacement {
    @JvmStatic
    fun placeInBox(scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: Alignment) {
        with(scope) {
            placeable.place(alignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection))
        }
    }
}

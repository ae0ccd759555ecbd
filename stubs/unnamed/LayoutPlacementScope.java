// Stands in for androidx.compose.ui.layout.Placeable.PlacementScope under the tree's name.
package unnamed;

import androidx.compose.ui.layout.Placeable;

public abstract class LayoutPlacementScope extends Placeable.PlacementScope {
}

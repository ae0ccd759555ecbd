// Stands in for androidx.compose.ui.Modifier.Node under the tree's name (the base of the copied modifier nodes).
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierNode extends Modifier.Node {
}

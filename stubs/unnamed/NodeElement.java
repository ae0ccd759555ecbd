// Stands in for androidx.compose.ui.node.ModifierNodeElement under the tree's name, over ModifierNode.
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

public abstract class NodeElement extends ModifierNodeElement<ModifierNode> {
}

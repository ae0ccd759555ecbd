// Stands in for androidx.compose.ui.node.ModifierNodeElement as the copy of a stateless element keeps it: update
// is its `apply`, and it creates a MarkerNode.
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

public abstract class ModifierElement extends ModifierNodeElement<ModifierNode> {
    public abstract void apply(ModifierNode node);

    @Override
    public ModifierNode create() {
        return new MarkerNode();
    }

    @Override
    public void update(ModifierNode node) {
        apply(node);
    }
}

/*
 * Stateless modifier element: all instances are equal and hash to 0. apply does nothing beyond
 * casting the node to MarkerNode, which throws for any other node type.
 */
package unnamed;

final class NoOpModifierOperation extends ModifierElement {

    NoOpModifierOperation() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NoOpModifierOperation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final void apply(ModifierNode node) {
        ((MarkerNode) node).getClass();
    }
}

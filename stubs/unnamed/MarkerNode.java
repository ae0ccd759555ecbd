// Stands in for the node of the stateless modifier element NoOpModifierOperation (unidentified Modifier.Node subclass).
package unnamed;

public final class MarkerNode extends ModifierNode {
}

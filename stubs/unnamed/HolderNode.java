// Stands in for the modifier node that a NodeHolder holds (unidentified Modifier.Node subclass).
package unnamed;

public class HolderNode extends ModifierNode {
}

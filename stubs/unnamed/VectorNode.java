// Stands in for androidx.compose.ui.graphics.vector.VectorNode, whose constructors Java cannot call (private and synthetic).
package unnamed;

public abstract class VectorNode {
}

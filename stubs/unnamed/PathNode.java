// Stands in for androidx.compose.ui.graphics.vector.PathNode, whose constructors Java cannot call (private and
// synthetic): the same isCurve/isQuad flags, given as a default mask (bit 1 leaves isCurve false, bit 2 isQuad).
package unnamed;

public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathNode(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}

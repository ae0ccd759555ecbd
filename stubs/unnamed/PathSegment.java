// Stands in for androidx.compose.ui.graphics.vector.PathNode under a third tree name.
package unnamed;

public abstract class PathSegment extends PathNode {
    protected PathSegment(int defaults) {
        super(defaults);
    }
}

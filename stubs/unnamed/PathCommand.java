// Stands in for androidx.compose.ui.graphics.vector.PathNode under a second tree name.
package unnamed;

public abstract class PathCommand extends PathNode {
    protected PathCommand(int defaults) {
        super(defaults);
    }
}

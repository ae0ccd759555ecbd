// Stands in for androidx.compose.runtime.MovableContentState as a change-list argument: holds the real state.
package unnamed;

import androidx.compose.runtime.MovableContentState;

public final class ParentContext {
    public final MovableContentState state;

    public ParentContext(MovableContentState state) {
        this.state = state;
    }
}

// Stands in for foundation AnchoredDraggableState's offset state and animation settings (private there).
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;

public final class DraggableOffsetState {
    public final MutableFloatState offsetState;
    public final State<Object> settings;

    public DraggableOffsetState(MutableFloatState offsetState, State<Object> settings) {
        this.offsetState = offsetState;
        this.settings = settings;
    }
}

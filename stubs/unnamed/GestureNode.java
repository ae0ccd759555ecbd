// Stands in for the foundation gesture node whose press-gesture scope the tap handlers receive.
package unnamed;

import androidx.compose.foundation.gestures.PressGestureScope;

public final class GestureNode {
    public final PressGestureScope scope;

    public GestureNode(PressGestureScope scope) {
        this.scope = scope;
    }
}

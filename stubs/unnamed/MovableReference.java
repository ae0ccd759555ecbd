// Stands in for androidx.compose.runtime.MovableContentStateReference as a change-list argument: holds the real reference.
package unnamed;

import androidx.compose.runtime.MovableContentStateReference;

public final class MovableReference {
    public final MovableContentStateReference reference;

    public MovableReference(MovableContentStateReference reference) {
        this.reference = reference;
    }
}

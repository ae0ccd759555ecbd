// Stands in for androidx.compose.animation.core.AnimationVector under its short name (sealed, so Java holds the real one).
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class z9 {
    public final AnimationVector vector;

    public z9(AnimationVector vector) {
        this.vector = vector;
    }
}

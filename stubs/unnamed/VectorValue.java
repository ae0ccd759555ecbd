// Stands in for androidx.compose.animation.core.AnimationVector (sealed, so Java holds the real one).
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class VectorValue {
    public final AnimationVector vector;

    public VectorValue(AnimationVector vector) {
        this.vector = vector;
    }
}

// Stands in for the holder of the Float Animatable that SuspendTask label 19 animates back to 0.
package unnamed;

import androidx.compose.animation.core.Animatable;

public final class AnchorHolder {
    public final Animatable animatable;

    public AnchorHolder(Animatable animatable) {
        this.animatable = animatable;
    }
}

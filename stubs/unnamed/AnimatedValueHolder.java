// Stands in for a holder of a compose Animatable (the tree reads only its `animatable`).
package unnamed;

import androidx.compose.animation.core.Animatable;

public final class AnimatedValueHolder {
    public final Animatable animatable;

    public AnimatedValueHolder(Animatable animatable) {
        this.animatable = animatable;
    }
}

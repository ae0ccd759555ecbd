// Stands in for the animation settings of an anchored draggable: the spec its offset animation uses
// (itself an AnimationSpec handing on to that spec).
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class AnimationSettings implements AnimationSpec<Float> {
    public final AnimationSpec<Float> spec;

    public AnimationSettings(AnimationSpec<Float> spec) {
        this.spec = spec;
    }

    @Override
    public <V extends AnimationVector> VectorizedAnimationSpec<V> vectorize(TwoWayConverter<Float, V> converter) {
        return spec.vectorize(converter);
    }
}

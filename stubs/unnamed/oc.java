// Stands in for androidx.compose.animation.core.VectorizedFloatAnimationSpec under its short name
// (l = getValueFromNanos, o = getVelocityFromNanos): hands on to the real spec.
package unnamed;

import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public final class oc {
    public final VectorizedFloatAnimationSpec spec;

    public oc(ny tween) {
        this.spec = new VectorizedFloatAnimationSpec(tween.spec);
    }

    public z9 l(long playTime, z9 initialValue, z9 targetValue, z9 initialVelocity) {
        return new z9(spec.getValueFromNanos(playTime, initialValue.vector, targetValue.vector, initialVelocity.vector));
    }

    public z9 o(long playTime, z9 initialValue, z9 targetValue, z9 initialVelocity) {
        return new z9(spec.getVelocityFromNanos(playTime, initialValue.vector, targetValue.vector, initialVelocity.vector));
    }
}

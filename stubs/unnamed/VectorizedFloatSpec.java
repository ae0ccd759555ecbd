// Stands in for androidx.compose.animation.core.VectorizedFloatAnimationSpec
// (l = getValueFromNanos, o = getVelocityFromNanos): hands on to the real spec.
package unnamed;

import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

/**
 * Exposes only the value and velocity lookups; the library class also has duration and
 * end-velocity members.
 */
public final class VectorizedFloatSpec {
    public final VectorizedFloatAnimationSpec spec;

    public VectorizedFloatSpec(FloatTween tween) {
        this.spec = new VectorizedFloatAnimationSpec(tween.spec);
    }

    public VectorValue l(long playTime, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return new VectorValue(spec.getValueFromNanos(playTime, initialValue.vector, targetValue.vector, initialVelocity.vector));
    }

    public VectorValue o(long playTime, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return new VectorValue(spec.getVelocityFromNanos(playTime, initialValue.vector, targetValue.vector, initialVelocity.vector));
    }
}

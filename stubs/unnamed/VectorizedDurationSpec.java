// Stands in for androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
// (k = getDelayMillis, n = getDurationMillis, l = getValueFromNanos, o = getVelocityFromNanos), handing the real
// members on to those.
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

/**
 * All four library members get default bodies here that forward to k, n, l and o; in the library
 * interface they are abstract.
 */
public interface VectorizedDurationSpec extends VectorizedDurationBasedAnimationSpec {
    int k();

    int n();

    VectorValue l(long playTime, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    VectorValue o(long playTime, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity);

    @Override
    default int getDelayMillis() {
        return k();
    }

    @Override
    default int getDurationMillis() {
        return n();
    }

    @Override
    default AnimationVector getValueFromNanos(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return l(playTime, new VectorValue(initialValue), new VectorValue(targetValue), new VectorValue(initialVelocity)).vector;
    }

    @Override
    default AnimationVector getVelocityFromNanos(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return o(playTime, new VectorValue(initialValue), new VectorValue(targetValue), new VectorValue(initialVelocity)).vector;
    }
}

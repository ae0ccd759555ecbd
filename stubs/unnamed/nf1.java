// Stands in for androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec under its short name
// (k = getDelayMillis, n = getDurationMillis, l = getValueFromNanos, o = getVelocityFromNanos), handing the real
// members on to those.
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

public interface nf1 extends VectorizedDurationBasedAnimationSpec {
    int k();

    int n();

    z9 l(long playTime, z9 initialValue, z9 targetValue, z9 initialVelocity);

    z9 o(long playTime, z9 initialValue, z9 targetValue, z9 initialVelocity);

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
        return l(playTime, new z9(initialValue), new z9(targetValue), new z9(initialVelocity)).vector;
    }

    @Override
    default AnimationVector getVelocityFromNanos(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return o(playTime, new z9(initialValue), new z9(targetValue), new z9(initialVelocity)).vector;
    }
}

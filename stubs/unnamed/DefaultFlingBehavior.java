// Stands in for foundation DefaultFlingBehavior (Kotlin-internal there): the decay and the motion duration scale a
// fling runs with.
package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.ui.MotionDurationScale;

/**
 * Unlike foundation's class, this is no FlingBehavior and has no performFling.
 */
public final class DefaultFlingBehavior {
    public final DecayAnimationSpec<Float> flingDecay;
    public final MotionDurationScale motionDurationScale;
    /** motionDurationScale under its short name. */
    public final MotionDurationScale b;

    public DefaultFlingBehavior(DecayAnimationSpec<Float> flingDecay, MotionDurationScale motionDurationScale) {
        this.flingDecay = flingDecay;
        this.motionDurationScale = motionDurationScale;
        this.b = motionDurationScale;
    }
}

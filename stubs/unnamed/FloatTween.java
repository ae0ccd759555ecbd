// Stands in for androidx.compose.animation.core.FloatTweenSpec: holds the real spec.
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatTweenSpec;

public final class FloatTween {
    public final FloatTweenSpec spec;

    public FloatTween(int duration, int delay, Easing easing) {
        this.spec = new FloatTweenSpec(duration, delay, easing);
    }
}

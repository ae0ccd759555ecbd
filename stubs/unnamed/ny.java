// Stands in for androidx.compose.animation.core.FloatTweenSpec under its short name: holds the real spec.
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatTweenSpec;

public final class ny {
    public final FloatTweenSpec spec;

    public ny(int duration, int delay, Easing easing) {
        this.spec = new FloatTweenSpec(duration, delay, easing);
    }
}

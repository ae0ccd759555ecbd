// Stands in for androidx.compose.animation.core.FloatTweenSpec in its obfuscated form: holds the real spec.
package unnamed;

import androidx.compose.animation.core.FloatTweenSpec;

public final class ny {
    public final FloatTweenSpec spec;

    public ny(int duration, int delay, wu easing) {
        this.spec = new FloatTweenSpec(duration, delay, easing);
    }
}

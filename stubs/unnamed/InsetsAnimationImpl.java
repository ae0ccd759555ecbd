// Stands in for androidx.core's WindowInsetsAnimationCompat.Impl30: the platform WindowInsetsAnimation it wraps.
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimationImpl {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationImpl(WindowInsetsAnimation animation) {
        this.animation = animation;
    }
}

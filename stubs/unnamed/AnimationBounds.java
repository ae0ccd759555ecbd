// Stands in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat: the lower and upper bound insets.
package unnamed;

import android.view.WindowInsetsAnimation;

public final class AnimationBounds {
    public final InsetsValue lowerBound;
    public final InsetsValue upperBound;

    public AnimationBounds(WindowInsetsAnimation.Bounds bounds) {
        this.lowerBound = new InsetsValue(bounds.getLowerBound());
        this.upperBound = new InsetsValue(bounds.getUpperBound());
    }
}

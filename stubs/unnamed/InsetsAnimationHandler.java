// Stands in for androidx.core's WindowInsetsAnimationCompat.Callback: the host of insets-animation callbacks, with its
// dispatch mode as a field.
package unnamed;

import java.util.List;

public abstract class InsetsAnimationHandler {
    public final int dispatchMode;

    public InsetsAnimationHandler(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(InsetsAnimationWrapper animation) {
    }

    public AnimationBounds onStart(InsetsAnimationWrapper animation, AnimationBounds bounds) {
        return bounds;
    }

    public abstract InsetsWrapper onProgress(InsetsWrapper insets, List runningAnimations);

    public void onEnd(InsetsAnimationWrapper animation) {
    }
}

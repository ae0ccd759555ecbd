// Stands in for Animatable.animateTo$default under the tree's name (see CoroutineBuilders.animateTo).
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class OffsetAnimator {
    private OffsetAnimator() {
    }

    public static Object animateToDefault(Animatable animatable, Object target, AnimationSpec spec, Function1 block, Object continuation, int mask) {
        return CoroutineBuilders.animateTo(animatable, target, spec, block, (Continuation) continuation, mask);
    }
}

// Stands in for compose's Animatable.animateTo with Kotlin's default-argument mask, called as a static with the
// continuation passed explicitly (CoroutineBuilders.animateTo does the work).
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;

public final class FloatAnimatable {
    public static Object animateTo(androidx.compose.animation.core.Animatable animatable, Object target, AnimationSpec spec,
            Object initialVelocity, Continuation continuation, int mask) {
        return CoroutineBuilders.animateTo(animatable, target, spec, initialVelocity, continuation, mask);
    }
}

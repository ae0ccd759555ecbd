// Stands in for the panel that SuspendTask label 6 slides back and hides (not visible in the code): its offset, an
// Animatable of Float moved by a delta, and its visibility state.
// Its suspend members take the continuation typed Object: Kotlin reads a Java instance method whose last parameter is a
// Continuation as a suspend function, and the tree's Kotlin state machines pass their continuation explicitly.
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

public final class AnimatedPanel {
    public final Offset offsetAnimator;
    public final Visibility visibility;

    public AnimatedPanel(Animatable<Float, AnimationVector1D> offset, MutableState<Boolean> visible) {
        this.offsetAnimator = new Offset(offset);
        this.visibility = new Visibility(visible);
    }

    public static final class Offset {
        public final Animatable<Float, AnimationVector1D> animatable;

        Offset(Animatable<Float, AnimationVector1D> animatable) {
            this.animatable = animatable;
        }

        public float getCurrent() {
            return animatable.getValue();
        }

        public Object animateBy(float delta, Object continuation) {
            return animatable.animateTo(animatable.getValue() + delta, new SpringSpec<>(1f, 1500f, null),
                    animatable.getVelocity(), null, (Continuation) continuation);
        }
    }

    public static final class Visibility {
        public final MutableState<Boolean> state;

        Visibility(MutableState<Boolean> state) {
            this.state = state;
        }
    }
}

/*
 * The kind picks the job, and first and second are cast to that job's types, so the arguments must
 * match the kind or the casts throw. The count and the export read their inputs when invoked, not
 * when built.
 */
package unnamed;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 10 is the shown count: the points in the image that the animator shows at a scale above 0,
 * so the number rises while the points pop in and falls while they shrink away. Kind 11 exports the
 * current count state. Kind 12 hands the glow input to the animator.
 */
public final class PairLambda implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10: {
                int shown = 0;
                // A null point list counts as 0.
                if (first != null) {
                    ContourGlowAnimator animator = (ContourGlowAnimator) second;
                    for (Object point : (List) first) {
                        // Only a scale strictly above 0 counts, so points at scales 1, 0.4 and 0
                        // give 2.
                        if (animator.computeScale((CountPoint) point) > 0.0F) {
                            shown++;
                        }
                    }
                }
                return shown;
            }
            // The state is read at call time, so the export always gets the latest value.
            case 11:
                ((Function1) first).invoke(((State) second).getValue());
                return Unit.INSTANCE;
            // Any kind other than 10 and 11 runs this branch.
            default: {
                // A new glow input gives the animator a new distance field and arrival delays; the
                // cached arrival shader is dropped so that it is built again from them.
                ContourGlowAnimator animator = (ContourGlowAnimator) first;
                GlowInput glowInput = (GlowInput) second;
                EntrySnapshot current = animator.easingCurve.getValue();
                // Only a different input changes anything, and the comparison is by reference.
                // Null followed by null, or the same object again, leaves the field, delays and
                // shader as they are.
                if (current == null ? glowInput != null : current.input != glowInput) {
                    // A null input also clears the field and the delays.
                    EntrySnapshot field = glowInput != null ? new EntrySnapshot(glowInput) : null;
                    animator.easingCurve.setValue(field);
                    animator.delays = field != null ? field.delays : null;
                    animator.shader = null;
                }
                return Unit.INSTANCE;
            }
        }
    }
}

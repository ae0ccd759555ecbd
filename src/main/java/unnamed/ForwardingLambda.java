/*
 * Adapts a one-argument action into a no-argument one by fixing its Boolean argument from the
 * kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The take-photo button's actions: kind 0 (tap) takes a photo with the default camera, kind 1 (long press) lets the user choose the camera app. */
public final class ForwardingLambda implements Function0 {
    public final Function1 target;
    public final byte kind;

    public ForwardingLambda(Function1 target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 1 passes true; every other kind passes false.
        return target.invoke(kind == 1);
    }
}

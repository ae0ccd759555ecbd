// Stands in for the empty frame callback `withFrameNanos { }` of the popup-position poll (SuspendTask label 2).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameAction implements Function1<Object, Object> {
    public final byte kind;

    public FrameAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return Unit.INSTANCE;
    }
}

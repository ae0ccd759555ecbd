/*
 * One Function0 class for click handlers with two captured values whose types depend on kind. Kind
 * 20 takes PhotoActions and the picked app; kind 0 takes a CoroutineScope and the value the
 * diagnostics task receives. Other kinds do nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** A click: kind 20 picks a camera app in the camera-app sheet (takes the photo with it); kind 0 shares the diagnostics report. */
public final class ClickAction implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ClickAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 20:
                ((PhotoActions) first).retakePhoto.invoke(second);
                return Unit.INSTANCE;
            case 0:
                // builds the diagnostics report and shares it, in the item's scope
                CoroutineBuilders.launch((CoroutineScope) first, null, new SuspendLambda2(second, null, (byte) 0), 3);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

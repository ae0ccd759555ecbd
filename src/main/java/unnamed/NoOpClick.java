/*
 * A click handler that returns Unit and changes nothing, for a control whose click must exist but
 * does no work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that does nothing (kind 13: the shown count copies on a long press only). */
public final class NoOpClick implements Function0 {
    public final byte kind;

    public NoOpClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * Layer update that sets scope.clip to the condition's value, or to false when invert is set, in
 * which case the condition is never consulted. Only an actual change of clip sets bit 0x4000 in
 * changedFlags, so an unchanged value leaves the flags untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateFlagUpdater extends Lambda implements Function1 {
    public final Producer condition;
    public final boolean invert;

    public StateFlagUpdater(boolean bl, Producer producer) {
        super(1);
        this.invert = bl;
        this.condition = producer;
    }

    @Override
    public final Object invoke(Object object) {
        LayerScope scope = (LayerScope) object;
        boolean bl = false;
        if (!this.invert) {
            bl = (Boolean) this.condition.get();
        }
        if (scope.clip != bl) {
            int n = scope.changedFlags;
            scope.changedFlags = n | 0x4000;
            scope.clip = bl;
        }
        return Unit.INSTANCE;
    }
}

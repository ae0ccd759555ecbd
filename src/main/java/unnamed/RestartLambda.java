/*
 * Calls CountingContent again with the saved view model when its scope must redraw, and builds the
 * new flags from the saved ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes the counting screen (kind 9) with the same view model and the caller's flags. */
public final class RestartLambda implements Function2 {
    public final Object target;
    public final int changed;
    public final byte kind;

    public RestartLambda(Object target, int changed, byte kind) {
        this.target = target;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // target must be a CountingViewModel. The saved changed value gets its lowest bit set
        // before updateChangedFlags.
        CountingScreens.CountingContent((CountingViewModel) target, UiComposer.of((Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

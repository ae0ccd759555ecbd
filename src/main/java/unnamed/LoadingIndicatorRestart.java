/*
 * Stores the arguments of one loadingIndicator call, so the same call can run again when its
 * recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes CounterScreens.loadingIndicator with the same arguments. */
public final class LoadingIndicatorRestart implements Function2 {
    private final long color;
    private final Modifier modifier;
    private final int changed;

    public LoadingIndicatorRestart(long color, Modifier modifier, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only the flags are rebuilt: the saved changed value gets its lowest bit set and goes
        // through updateChangedFlags, and the composer passed in is wrapped with UiComposer.of.
        CounterScreens.loadingIndicator(color, modifier, UiComposer.of((Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

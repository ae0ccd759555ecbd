/*
 * Replays CounterScreens.actionBar when Compose recomposes that bar alone: the object stores every
 * argument of the original call and passes them again with the composer it is given. The flags
 * argument is ignored, and the stored changed mask is used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes CounterScreens.actionBar (the bottom bar) with the same arguments. */
public final class ActionBarRestart implements Function2 {
    private final CountState state;
    private final Integer count;
    private final Function0 onShutter;
    private final PhotoActions buttons;
    private final Function0 onPickFn;
    private final Function0 onExport;
    private final Function0 onClear;
    private final Modifier modifier;
    private final int changed;

    public ActionBarRestart(CountState state, Integer count, Function0 onShutter, PhotoActions buttons, Function0 onPickFn,
            Function0 onExport, Function0 onClear, Modifier modifier, int changed) {
        this.state = state;
        this.count = count;
        this.onShutter = onShutter;
        this.buttons = buttons;
        this.onPickFn = onPickFn;
        this.onExport = onExport;
        this.onClear = onClear;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 0 (changed | 1) forces the bar to run its body rather than skip, and
        // updateChangedFlags adapts the stored argument bits to a call that no longer comes from
        // the parent.
        CounterScreens.actionBar(state, count, onShutter, buttons, onPickFn, onExport, onClear, modifier,
                UiComposer.of((Composer) composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

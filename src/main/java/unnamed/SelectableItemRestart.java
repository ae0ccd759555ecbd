/*
 * Keeps every argument of one selectableItem call, so the same call can run again when its scope
 * redraws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes CounterScreens.selectableItem (the count button) with the same arguments. */
public final class SelectableItemRestart implements Function2 {
    private final String text;
    private final String description;
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean selected;
    private final boolean loading;
    /**
     * These are the flags the caller passed to the first call.
     */
    private final int changed;

    public SelectableItemRestart(String text, String description, Function0 onClick, Modifier modifier, boolean selected, boolean loading,
            int changed) {
        this.text = text;
        this.description = description;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.loading = loading;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Only the flags change: the saved changed value gets its lowest bit set and goes through
        // updateChangedFlags, while the other arguments are passed as they were.
        CounterScreens.selectableItem(text, description, onClick, modifier, selected, loading,
                UiComposer.of((Composer) composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Replays CounterScreens.actionButton when Compose recomposes that button alone, passing every
 * stored argument with the composer it is given; the second argument is ignored, and changed | 1
 * forces the body to run instead of skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes CounterScreens.actionButton with the same arguments and defaults. */
public final class ActionButtonRestart implements Function2 {
    private final Painter icon;
    private final String text;
    private final Function0 onClick;
    private final Modifier modifier;
    private final boolean enabled;
    private final Function0 onLongClick;
    private final String onLongClickLabel;
    private final int changed;
    /**
     * Passed on as is: each set bit marks a parameter the first caller left out, so the button
     * computes that default again rather than taking the stored field.
     */
    private final int defaults;

    public ActionButtonRestart(Painter icon, String text, Function0 onClick, Modifier modifier, boolean enabled, Function0 onLongClick,
            String onLongClickLabel, int changed, int defaults) {
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.onLongClickLabel = onLongClickLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        CounterScreens.actionButton(icon, text, onClick, modifier, enabled, onLongClick, onLongClickLabel,
                UiComposer.of((Composer) composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Serves as the lambda Compose calls to run hintText again on recomposition. It keeps the text,
 * modifier and changed flags from the first call and replays them with the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes a composable with the same arguments: kind 2 is CounterScreens.hintText(text, modifier). */
public final class HintTextRestart implements Function2 {
    private final byte kind;
    private final int changed;
    private final Object first;
    private final Object second;

    public HintTextRestart(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // first must be the text String and second the Modifier of the original call, or the casts
        // throw.
        CounterScreens.hintText((String) first, (Modifier) second, UiComposer.of((Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

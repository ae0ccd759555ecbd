/*
 * Recomposes a countedObjectsMessage call with the arguments captured when it was made. When the
 * runtime invokes this with a composer, it wraps that composer and calls the composable again; the
 * second flags argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes CounterScreens.countedObjectsMessage (the shown count) with the same arguments. */
public final class CountedObjectsMessageRestart implements Function2 {
    private final int count;
    private final int copyCount;
    private final Modifier modifier;
    private final int changed;

    public CountedObjectsMessageRestart(int count, int copyCount, Modifier modifier, int changed) {
        this.count = count;
        this.copyCount = copyCount;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        CounterScreens.countedObjectsMessage(count, copyCount, modifier, UiComposer.of((Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

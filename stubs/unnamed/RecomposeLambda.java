// Stands in for the merged restart lambda of a composable (kind 3: ContentRenderer.render with the same
// bundle and the caller's flags, the low bit set).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object target;
    public final Object argument;

    public RecomposeLambda(byte kind, int changed, Object target, Object argument) {
        this.kind = kind;
        this.changed = changed;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((ContentRenderer) target).render((ContentBundle) argument, UiComposer.of((Composer) composer),
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

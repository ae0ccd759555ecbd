// Stands in for the merged composable lambda of ContentRenderer's dialog content (kind 1). Which content the
// bundle held is not in the tree, so it composes nothing.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final ContentBundle bundle;
    public final byte kind;

    public ContentLambda(ContentBundle bundle, byte kind) {
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = UiComposer.of((Composer) composer);
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

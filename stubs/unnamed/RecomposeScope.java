// Stands in for the restart hook of Compose (ScopeUpdateScope.updateScope): the tree stores its restart lambda in `block`;
// the real scope runs this object on recomposition, which hands the wrapped composer on to the block.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeScope implements ScopeUpdateScope, Function2<Composer, Integer, Unit> {
    public Function2 block;

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.block = block;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        block.invoke(UiComposer.of(composer), changed);
        return Unit.INSTANCE;
    }
}

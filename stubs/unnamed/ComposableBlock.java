// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block) as a LazyColumn item's
// content (LazyItemScope.() and LazyItemScope.(index)): the real composable lambda, whose block receives the composer
// wrapped once as UiComposer (UiBlock). ComposableBody is the same for content without a receiver.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableBlock implements Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final ComposableLambda lambda;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, new UiBlock(block));
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3) lambda).invoke(scope, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ((Function4) lambda).invoke(scope, index, composer, changed);
    }
}

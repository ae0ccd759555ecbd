// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block) as the tree builds it: the
// real composable lambda, whose block receives the composer wrapped once as UiComposer (UiBlock).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBody implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda lambda;

    public ComposableBody(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, new UiBlock(block));
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}

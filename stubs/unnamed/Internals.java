// Stands in for compose-runtime's rememberComposableLambda(key, tracked = true, block) as the tree calls it
// (key, block, composer): the block receives the composer wrapped as UiComposer (UiBlock).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class Internals {
    /** kotlinx.coroutines.flow's "no value yet" sentinel (its internal NULL symbol); Markers.UNSET is this object. */
    public static final Object UNSET = new Object();

    private Internals() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, new UiBlock(block), composer, 0);
    }
}

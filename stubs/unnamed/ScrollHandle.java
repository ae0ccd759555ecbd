// Stands in for the holder of a ScrollableState that SuspendTask label 13 scrolls with an explicit continuation.
// Its suspend members take the continuation typed Object: Kotlin reads a Java instance method whose last parameter is a
// Continuation as a suspend function, and the tree's Kotlin state machines pass their continuation explicitly.
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ScrollHandle {
    public final Controller controller;

    public ScrollHandle(ScrollableState state) {
        this.controller = new Controller(state);
    }

    public static final class Controller {
        public final ScrollableState state;

        Controller(ScrollableState state) {
            this.state = state;
        }

        public Object scroll(MutatePriority priority, Function2 block, Object continuation) {
            return state.scroll(priority, block, (Continuation) continuation);
        }
    }
}

// Stands in for foundation's awaitEachGesture and PointerInputScope.awaitPointerEventScope, called with the
// continuation passed explicitly.
package unnamed;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

public final class InputHelpers {
    private InputHelpers() {
    }

    public static Object runWithScope(PointerInputScope scope, HandlerLoop loop, Continuation continuation) {
        return ForEachGestureKt.awaitEachGesture(scope, loop.block, continuation);
    }

    public static Object runHandler(PointerInputScope scope, HandlerTask task, Continuation continuation) {
        return scope.awaitPointerEventScope(task.block, continuation);
    }
}

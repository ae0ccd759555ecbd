// Stands in for foundation's awaitFirstDown$default (TapGestureDetector.kt) under its short name,
// b(scope, continuation, mask): with both parameters defaulted (mask 3: requireUnconsumed = true, pass = Main) it
// awaits pointer events until every change is an unconsumed down, and returns the first change.
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.util.fastAll
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal object ca1 {
    /**
     * mask is never read, so every call behaves as the mask-3 call, whatever the caller passes.
     */
    @JvmStatic
    fun b(scope: ScrollCoordinator, continuation: Continuation<Any?>, mask: Int): Any? =
        suspend {
            var event: PointerEvent
            do {
                event = scope.start(PointerEventPass.Main) as PointerEvent
            } while (!event.changes.fastAll { it.changedToDown() })
            event.changes[0]
        }.startCoroutineUninterceptedOrReturn(continuation)
}

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

class PollingCoroutine(
    private val firstUp: PointerInputChange
) {
    suspend fun AwaitPointerEventScope.awaitNextDown(): PointerInputChange {
        // A new press only counts once at least 40 ms have passed since the first one was released.
        val minUptime = firstUp.uptimeMillis + 40L
        var change: PointerInputChange
        // Presses landing earlier, such as 30 ms after the release, are discarded and waiting
        // continues for another press.
        do {
            change = awaitFirstDown()
        } while (change.uptimeMillis < minUptime)
        return change
    }
}

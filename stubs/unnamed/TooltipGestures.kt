// Stand in for the two gesture blocks of foundation's BasicTooltip (handleGestures), each held as block:
// HandlerLoop shows the tooltip on a touch long press (run per gesture), HandlerTask shows it on mouse hover and
// dismisses it on exit.
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class HandlerLoop(
    private val scope: CoroutineScope?,
    private val state: BasicTooltipState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) {
    @JvmField val block: suspend AwaitPointerEventScope.() -> Unit = {
        val pass = PointerEventPass.Initial
        val inputType = awaitFirstDown(pass = pass).type
        if (inputType == PointerType.Touch || inputType == PointerType.Stylus) {
            try {
                withTimeout(viewConfiguration.longPressTimeoutMillis) { waitForUpOrCancellation(pass = pass) }
            } catch (_: PointerEventTimeoutCancellationException) {
                // With a null scope the tooltip is never shown, while the library's gesture block
                // always launches show.
                scope?.launch(start = CoroutineStart.UNDISPATCHED) { state.show(MutatePriority.UserInput) }
                val changes = awaitPointerEvent(pass = pass).changes
                for (i in 0 until changes.size) changes[i].consume()
            }
        }
    }
}

class HandlerTask(
    private val scope: CoroutineScope?,
    private val state: BasicTooltipState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) {
    @JvmField val block: suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            if (event.changes[0].type == PointerType.Mouse) {
                when (event.type) {
                    PointerEventType.Enter -> scope?.launch { state.show(MutatePriority.UserInput) }
                    PointerEventType.Exit -> state.dismiss()
                }
            }
        }
    }
}

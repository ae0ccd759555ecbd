// Stands in for foundation's collectIsPressedAsState effect (the merged suspend lambda b0, kind 15): collects the source's
// press interactions and keeps [pressed] true while a press is held.
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class b0(private val source: InteractionSource, private val pressed: State<Boolean>, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val presses = mutableListOf<PressInteraction.Press>()
        source.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> presses.add(interaction)
                is PressInteraction.Release -> presses.remove(interaction.press)
                is PressInteraction.Cancel -> presses.remove(interaction.press)
            }
            (pressed as MutableState<Boolean>).value = presses.isNotEmpty()
        }
    }
}

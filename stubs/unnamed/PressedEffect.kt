// Stands in for foundation's collectIsPressedAsState effect (a merged suspend lambda, kind 15): collects the source's
// press interactions and keeps [pressed] true while a press is held.
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class PressedEffect(private val source: InteractionSource, private val pressed: State<Boolean>, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.interactions.collect(PressedStateCollector(ArrayList(), pressed as MutableState<Boolean>))
    }
}

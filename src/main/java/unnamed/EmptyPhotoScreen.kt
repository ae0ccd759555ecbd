/*
 * Draws the photo-less screen as one box over the given modifier. It calls onChoosePhoto on a tap
 * and centres a 48 dp white loading indicator while loadingPhoto is true.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/** The counting screen without a photo: a tap anywhere picks one; while a photo loads, the loading indicator shows in the room the bars leave. */
object EmptyPhotoScreen {
    @JvmStatic
    @Composable
    fun show(padding: ContentPadding, loadingPhoto: Boolean, onChoosePhoto: () -> Unit, modifier: Modifier) {
        // The padding arrives in pixels and is turned into dp with the current density; for
        // example, 96 px at density 2 is 48 dp.
        val inner = with(LocalDensity.current) {
            PaddingValues(padding.left.toDp(), padding.top.toDp(), padding.right.toDp(), padding.bottom.toDp())
        }
        // Taps are disabled while loading, so no second pick starts during a decode. Because
        // padding comes after clickable, the whole area, bars included, takes taps.
        Box(modifier.clickable(enabled = !loadingPhoto, onClick = onChoosePhoto).padding(inner), contentAlignment = Alignment.Center) {
            if (loadingPhoto) {
                CounterScreens.loadingIndicator(Color.White.value.toLong(), Modifier.size(48.dp), UiComposer.of(currentComposer), 0)
            }
        }
    }
}

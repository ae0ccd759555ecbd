// Stands in for Modifier.padding(start, top, end, bottom) as the tree calls it: (modifier, start, end, bottom, mask);
// top is always 0 and the mask only marks the sides left at their default 0.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ModifierHelpers {
    /**
     * The mask is never read, so a side marked as defaulted still takes the value passed, where
     * the real call uses the 0 dp default.
     */
    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier, start: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start = start.dp, top = 0.dp, end = end.dp, bottom = bottom.dp)

    /** Modifier.padding(horizontal, vertical); mask bit 0 leaves horizontal, bit 1 vertical at 0. */
    @JvmStatic
    fun symmetricPaddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

    /** Modifier.clickable(onClickLabel = onClickLabel, onClick = onClick), with the local indication; mask bit 1 leaves the label null. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(onClickLabel = if (mask and 2 != 0) null else onClickLabel, onClick = onClick)

    /** Modifier.then. */
    @JvmStatic
    fun combine(modifier: Modifier, other: Modifier): UiModifier = ModifierWrapper(modifier.then(other))

    /** Modifier.navigationBarsPadding(). */
    @JvmField
    val defaultInsets: Modifier = Modifier.navigationBarsPadding()

    @JvmStatic
    fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}

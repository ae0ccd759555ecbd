// Stands in for the 13-argument composable that ContentTask restarts (unidentified library code: onClick, modifier,
// text style, elevation, enabled, shape, background/content/border colours, leading and trailing icon, colours,
// content; called with one changed-flags word): a material3 Surface with those values, the icons beside the content
// in the style's text style.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Surfaces {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun surface(
        onClick: () -> Unit,
        modifier: Modifier,
        style: SurfaceStyle?,
        elevation: Float,
        enabled: Boolean,
        shape: Shape,
        backgroundColor: Long,
        contentColor: Long,
        borderColor: Long,
        leadingIcon: Any?,
        trailingIcon: Any?,
        colors: SurfaceColors?,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        Widgets.compose(composer) {
            Surface(
                onClick, modifier, enabled, shape, Color(backgroundColor.toULong()), Color(contentColor.toULong()), elevation.dp,
                border = BorderStroke(1.dp, Color(borderColor.toULong())),
            ) {
                CompositionLocalProvider(LocalTextStyle provides (style?.style ?: LocalTextStyle.current)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        (leadingIcon as (@Composable () -> Unit)?)?.invoke()
                        (content as @Composable () -> Unit)()
                        (trailingIcon as (@Composable () -> Unit)?)?.invoke()
                    }
                }
            }
        }
    }
}

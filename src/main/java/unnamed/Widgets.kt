/*
 * Draws the About list's grouped cards. itemStyle gives each card its corners from its place in
 * the group: with 3 items, index 0 gets 20 dp top and 4 dp bottom corners, index 2 the reverse and
 * index 1 4 dp all round, and a group of 1 gets 20 dp everywhere. linkItem draws one clickable
 * card. compose lets the Java-facing item classes run composable content with the composer they
 * were handed.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** The About screen's list items: a group of cards whose outer corners are round. */
object Widgets {
    /** The shape of item [index] of a group of [count]: round outer corners, small inner ones. */
    @JvmStatic
    fun itemStyle(index: Int, count: Int): Shape = RoundedCornerShape(
        topStart = if (index == 0) 20.dp else 4.dp, topEnd = if (index == 0) 20.dp else 4.dp,
        bottomStart = if (index == count - 1) 20.dp else 4.dp, bottomEnd = if (index == count - 1) 20.dp else 4.dp,
    )

    /** Composes [content] with [composer]: how the About list's item classes show their Kotlin content. */
    @JvmStatic
    fun compose(composer: Composer, content: @Composable () -> Unit) {
        // The composable lambda is called directly with the composer and a changed value of 0, so
        // the content runs inside the caller's current composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** A clickable item of a group: the icon in [accent] (a packed Color) turned by [iconRotation] degrees, the title and the supporting text. */
    @JvmStatic
    @Composable
    fun linkItem(
        title: String,
        style: Shape,
        modifier: Modifier = Modifier,
        supportingText: String?,
        accent: Long,
        icon: Painter,
        iconRotation: Float = 0f,
        onClick: () -> Unit,
        enabled: Boolean = true,
    ) {
        // The padding comes before fillMaxWidth, so each card spans the width less 16 dp on either
        // side, and the 1 dp above and below keeps a small gap between the cards of a group.
        Surface(
            onClick = onClick,
            modifier = modifier.padding(horizontal = 16.dp, vertical = 1.dp).fillMaxWidth(),
            enabled = enabled,
            shape = style,
            color = MaterialTheme.colorScheme.surfaceContainer,
        ) {
            // The list item's container is transparent, so the Surface's colour and shape show
            // through. A null supportingText leaves out the second line. Color(accent.toULong())
            // reads accent as a packed Color value, not as ARGB.
            ListItem(
                headlineContent = { Text(title) },
                supportingContent = supportingText?.let { { Text(it) } },
                leadingContent = { Icon(icon, null, Modifier.rotate(iconRotation), tint = Color(accent.toULong())) },
                colors = ListItemDefaults.colors(containerColor = Color.Transparent),
            )
        }
    }
}

/*
 * Holds the About button as an AnimatedVisibilityScope extension, so it composes only inside an
 * animated-visibility block; a tap starts AboutActivity from the composition's context.
 */
package unnamed

import android.content.Intent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import run.moritz.howmany.AboutActivity
import run.moritz.howmany.R

/** The way in to the About screen, at the top of the counting screen while there is no photo. */
object AboutLink {
    @JvmField
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        val context = LocalContext.current
        TextButton(onClick = { context.startActivity(Intent(context, AboutActivity::class.java)) }) {
            // The white colour is set explicitly, overriding the content colour the button takes
            // from the theme.
            Text(stringResource(R.string.about), color = Color.White)
        }
    }
}

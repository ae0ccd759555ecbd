// Stands in for compose-animation's AnimatedVisibility(visible, modifier, enter, exit, label, content), called from Java.
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object VisibilityAnimator {
    @JvmStatic
    @Composable
    fun animatedVisibility(
        visible: Boolean,
        modifier: Modifier,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String?,
        content: @Composable AnimatedVisibilityScope.() -> Unit,
    ) {
        // A null label gets AnimatedVisibility's default label, while the library's own label
        // parameter does not take null.
        AnimatedVisibility(visible, modifier, enter, exit, label ?: "AnimatedVisibility", content)
    }
}

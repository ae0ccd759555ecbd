// Stands in for material3's MaterialTheme(colorScheme, motionScheme, shapes, typography, content) as the tree calls it;
// the motion scheme is typed Any, since material3 1.4.0 keeps MotionScheme internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

object ThemeHost {
    @JvmStatic
    @Composable
    fun theme(palette: ColorScheme, motion: Any, shapes: Shapes, typeScale: Typography, content: @Composable () -> Unit) {
        MaterialTheme(palette, motion as MotionScheme, shapes, typeScale, content)
    }
}

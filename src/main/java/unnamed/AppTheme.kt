/*
 * Builds the theme values once, as fields that MaterialTheme reads: Material's default dark
 * colours, standard motion and default shapes, plus a typography whose fifteen styles are the
 * defaults set in the app font.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import run.moritz.howmany.R

/** The app's theme: dark colours over the black photo screen, the standard motion, the default shapes and the app's font in every text style. */
object AppTheme {
    @JvmField val colors: ColorScheme = darkColorScheme()
    @JvmField val motion: Any = MotionScheme.standard()
    @JvmField val shapes = Shapes()
    private val font = FontFamily(Font(R.font.app_font))
    /**
     * copy keeps each style's size, weight, line height and spacing and replaces only the font
     * family.
     */
    private fun TextStyle.inAppFont() = copy(fontFamily = font)
    /**
     * Typography() supplies the default styles and run makes them the receiver, so each argument
     * takes the style of the same name and changes only its font.
     */
    @JvmField val typography: Typography = Typography().run {
        Typography(
            displayLarge = displayLarge.inAppFont(), displayMedium = displayMedium.inAppFont(), displaySmall = displaySmall.inAppFont(),
            headlineLarge = headlineLarge.inAppFont(), headlineMedium = headlineMedium.inAppFont(), headlineSmall = headlineSmall.inAppFont(),
            titleLarge = titleLarge.inAppFont(), titleMedium = titleMedium.inAppFont(), titleSmall = titleSmall.inAppFont(),
            bodyLarge = bodyLarge.inAppFont(), bodyMedium = bodyMedium.inAppFont(), bodySmall = bodySmall.inAppFont(),
            labelLarge = labelLarge.inAppFont(), labelMedium = labelMedium.inAppFont(), labelSmall = labelSmall.inAppFont(),
        )
    }
}

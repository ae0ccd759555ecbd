// Stand-ins for material3's Typography as the tree reads it: TypographyKeys.current is a composition local that
// gives the current Typography's styles as TextStyles (headlineSmall, bodyLarge).
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

class TextStyles(typography: Typography) {
    @JvmField val headlineSmall = typography.headlineSmall
    @JvmField val bodyLarge = typography.bodyLarge
}

object TypographyKeys {
    @JvmField val current = compositionLocalWithComputedDefaultOf { TextStyles(ColorSchemes.ColorSchemeKey.currentValue as Typography) }
}

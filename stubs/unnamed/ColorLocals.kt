// Stands in for material3's LocalContentColor and LocalColorScheme, with the ColorScheme colours the tree reads
// (as packed Longs, since Java cannot call the mangled getters).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

object ColorLocals {
    @JvmField
    val LOCAL_COLOR: ProvidableCompositionLocal<Color> = LocalContentColor

    @JvmField
    val localColors: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /** The packed value of a boxed Color (as consume returns it). */
    @JvmStatic
    fun value(color: Any?): Long = (color as Color).value.toLong()

    @JvmStatic
    fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

    @JvmStatic
    fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()
}

// Stand-ins for library types in the form the counting canvas's files (ShaderBrushDrawer, RenderEffectTask,
// BitmapBlurLambda, ContourGlowAnimator) read them; each hands on to the real one:
// StateHolder / ValueState / MutableValueState: androidx.compose.runtime.State read through getValue();
// DensityScope: androidx.compose.ui.unit.Density with dpToPx; ImageHandle: ImageBitmap; PathHandle: Path;
// ShaderPaint: ShaderBrush of a Shader; BoxedDp: a Dp read through value().
package unnamed

import android.graphics.Shader
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.unit.Density

class StateHolder(private val state: State<*>) {
    fun getValue(): Any? = state.value
}

open class ValueState(private val state: State<*>) {
    fun getValue(): Any? = state.value
}

class MutableValueState(state: State<*>) : ValueState(state)

class DensityScope(private val density: Density) {
    fun dpToPx(dp: Float): Float = dp * density.density
}

class ImageHandle(@JvmField val bitmap: ImageBitmap)

class PathHandle(@JvmField val path: Path)

class ShaderPaint(shader: Shader) {
    @JvmField val brush = ShaderBrush(shader)
}

class BoxedDp(private val dp: Float) {
    fun value() = dp
}


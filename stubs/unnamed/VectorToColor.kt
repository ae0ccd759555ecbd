// Stands in for compose-animation's AnimationVector4D -> Color converter lambda (ColorVectorConverter, kind 2) in the given
// colour space, on colours boxed as ColorValue.
package unnamed

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

class VectorToColor(private val colorSpace: ColorSpace, private val kind: Byte) : (AnimationVector4D) -> ColorValue {
    override fun invoke(vector: AnimationVector4D) = ColorValue(Color.VectorConverter(colorSpace).convertFromVector(vector).value.toLong())
}

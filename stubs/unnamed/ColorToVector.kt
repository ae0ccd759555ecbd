// Stands in for compose-animation's Color -> AnimationVector4D converter lambda (ColorVectorConverter), on colours boxed
// as ColorValue.
package unnamed

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color

object ColorToVector {
    @JvmField
    val toVector: (ColorValue) -> AnimationVector4D = { Color.VectorConverter(it.color.colorSpace).convertToVector(it.color) }
}

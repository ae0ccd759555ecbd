// Stands in for LazyLayoutItemAnimation.animateDisappearance's animateTo block: the layer's alpha follows the
// animation, then the item is told that a layer property changed.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.layer.GraphicsLayer

class AnimationListener(private val layer: GraphicsLayer, private val item: AnimatedItem, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(animatable: Any?) {
        layer.alpha = (animatable as Animatable<*, *>).value as Float
        item.onLayerPropertyChanged()
    }
}

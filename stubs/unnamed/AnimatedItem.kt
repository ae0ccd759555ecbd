// Stands in for foundation LazyLayoutItemAnimation (Kotlin-internal there) as its disappearance animation reads it:
// the animation, its running and finished flags, and the callback after a layer property changed.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableStateOf

class AnimatedItem(@JvmField val onLayerPropertyChanged: () -> Unit) {
    @JvmField val runningState = mutableStateOf(false)

    @JvmField val completedState = mutableStateOf(false)

    @JvmField val animatable = Animatable(1f)
}

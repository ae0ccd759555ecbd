// Stands in for foundation LazyLayoutItemAnimation (Kotlin-internal there) as its placement animation reads it: the
// animation (animator), the placement delta it draws with (packed IntOffset), whether the animation is in progress
// (runningState) or moves the item away (running), and the layer update after a change (tracker.reset()).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset

class AnimatedOffsetState(onLayerPropertyChanged: () -> Unit) {
    @JvmField val animator = Animatable(IntOffset.Zero, IntOffset.VectorConverter)

    @JvmField var placementDelta = 0L

    @JvmField val runningState = mutableStateOf(false)

    @JvmField var running = false

    @JvmField val tracker = Tracker(onLayerPropertyChanged)

    class Tracker(private val onLayerPropertyChanged: () -> Unit) {
        fun reset() = onLayerPropertyChanged()
    }
}

// Stands in for animation-core's InfiniteRepeatableSpec(animation, repeatMode).
package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

class InfiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode) {
    @JvmField val spec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(animation, repeatMode)
}

// Stands in for foundation LazyLayoutItemAnimation's InterruptionSpec (private there): the spring an interrupted
// placement animation continues with.
package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset
import androidx.compose.animation.core.VisibilityThreshold

object AnimDefaults {
    @JvmField
    val spec: AnimSpec = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)
}

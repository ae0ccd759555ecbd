// Stand-ins under the names FloatEmitter.kt uses: the owner whose sink receives the values (a FlowCollector of
// Float), the config it reads (Compose's State<Float>) and the transform applied (an animation Easing; which
// easing the tree meant is not known, so DEFAULT is the identity, LinearEasing).
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

interface EmitterOwner {
    val sink: FlowCollector<Float>
}

typealias EmitterConfig = State<Float>

object FloatTransform {
    @JvmField val DEFAULT: Easing = LinearEasing
}

// Stands in for compose-ui SuspendingPointerInputModifierNodeImpl: its density (PointerDensity), the
// pointer handler coroutines w guarded by the lock x, its size A (packed IntSize), its view configuration and its
// coroutine scope r0().
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
import kotlinx.coroutines.CoroutineScope

abstract class PointerInputNode : PointerDensity {
    @JvmField val w = mutableVectorOf<Any?>()

    @JvmField val x = Any()

    @JvmField var A = 0L

    /** The view configuration of the node's layout node (B). */
    abstract val B: ViewConfig

    abstract fun r0(): CoroutineScope
}

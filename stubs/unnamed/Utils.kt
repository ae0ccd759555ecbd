// Stands in for foundation's mouse-wheel helpers: isLowScrollingDelta, and kotlinx withTimeoutOrNull taking the
// tree's hand-written suspend lambda (a Function2).
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

object Utils {
    @JvmStatic
    fun isNegligible(delta: Float): Boolean = delta.isNaN() || abs(delta) < 0.5f

    @Suppress("UNCHECKED_CAST")
    suspend fun withTimeoutOrNull(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis, block as Any as suspend CoroutineScope.() -> Any?)
}

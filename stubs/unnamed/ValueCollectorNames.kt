// Stand-ins under the short names ValueCollector.kt uses: k71 is a value read through getValue() (Compose's
// State read as Java does); bt.H = kotlinx.coroutines' CoroutineContext.isActive; State's value
// read as getValue(). yd1, la, m6 and vy0 are only named there as types (a field, two parameters, a cast), nothing of
// them is called: they stay empty interfaces.
package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

interface k71 {
    fun getValue(): Any?
}

interface yd1

interface la

interface m6

interface vy0


object bt {
    @JvmStatic
    fun H(context: CoroutineContext): Boolean = context.isActive
}

fun <T> State<T>.getValue(): T = value

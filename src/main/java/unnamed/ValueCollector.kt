/*
 * Keeps a value in a state object and, when collection ends, hands the sink that value paired with
 * a flag taken from the coroutine context.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class ValueCollector(
    private val items: List<Any?>,
    initialValue: Any?,
    private val transform: yd1,
    private val sink: (Any?) -> Any?,
    lifecycle: la,
    options: m6,
) : k71 {
    private val state = nu.v(initialValue)
    private var active = true

    override fun getValue(): Any? {
        return state.getValue()
    }

    suspend fun collect() {
        try {
            // Each item is cast to vy0, and a failed cast ends the loop by throwing.
            for (index in 0 until items.size) {
                items[index] as vy0
            }
        } finally {
            // Always report the final value, also when the loop fails.
            val stillActive = bt.H(coroutineContext)
            active = false
            sink.invoke(kotlin.Pair(state.getValue(), stillActive))
        }
    }
}

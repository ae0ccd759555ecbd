// Stands in for compose-runtime MonotonicFrameClock: a coroutine context element whose
// fold, get, minusKey and plus also go by p, k, t and i.
package unnamed

import kotlin.coroutines.CoroutineContext

interface FrameClockElement : CoroutineContext.Element {
    fun p(operation: TwoArgFunction, initial: Any?): Any?

    fun k(requested: CoroutineContext.Key<*>): FrameClockElement?

    fun t(requested: CoroutineContext.Key<*>): CoroutineContext

    fun i(other: CoroutineContext): CoroutineContext
}

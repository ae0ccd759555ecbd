// Stands in for kotlinx.coroutines.flow.internal.ChannelFlow (its collectTo is protected there): a flow that produces
// its values into a channel with the given context, capacity and overflow.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

/**
 * Unlike ChannelFlow, it is not a Flow itself.
 */
abstract class BufferedFlow(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val overflow: BufferOverflow,
) {
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)
}

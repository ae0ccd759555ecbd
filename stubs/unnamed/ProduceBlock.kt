// Stands in for kotlinx ChannelFlow's collectToFun block: produces the flow's values into the producer scope.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

class ProduceBlock(private val flow: BufferedFlow, completion: Continuation<Any?>?, private val kind: Byte) :
    suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = flow.collectTo(scope)
}

// Stands in for foundation MouseWheelScrollingLogic.sumOrNull's poll lambda: the next queued delta, or null.
package unnamed

import kotlinx.coroutines.channels.Channel

class ChannelPoller(private val channel: Channel<ScrollDelta>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = channel.tryReceive().getOrNull()
}

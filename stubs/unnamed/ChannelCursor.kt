// Stands in for kotlinx ChannelIterator with untyped elements.
package unnamed

typealias ChannelCursor = kotlinx.coroutines.channels.ChannelIterator<Any?>

// Stands in for a kotlinx Channel with untyped elements.
package unnamed

typealias BufferChannel = kotlinx.coroutines.channels.Channel<Any?>

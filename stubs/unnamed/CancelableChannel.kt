// Stands in for a kotlinx ReceiveChannel with untyped elements.
package unnamed

typealias CancelableChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>

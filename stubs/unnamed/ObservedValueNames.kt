// Stand-ins under the names ObservedValueFlow.kt uses (Compose's snapshotFlow in another form): the producer block
// (ValueProducer); the observer of snapshot reads (ObserverRegistry, also read as ObserverManager), which is Compose
// runtime's SnapshotStateObserver; and ReadTracker, which runs the producer with its reads observed, so that a later
// change to any state read there sends a signal on the changes channel.
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlinx.coroutines.channels.SendChannel

typealias ValueProducer = () -> Any?

typealias ObserverManager = ObserverRegistry

class ObserverRegistry {
    private val observer = SnapshotStateObserver { it() }.also { it.start() }

    fun observe(changes: SendChannel<Any>, producer: ValueProducer): Any? {
        var value: Any? = null
        observer.observeReads(changes, { changes.trySend(Unit) }) { value = producer() }
        return value
    }

    fun unregister(changes: Any) = observer.clear(changes)

    fun dispose() = observer.stop()
}

class ReadTracker(private val kind: Byte, private val flag: Boolean) {
    @JvmField var manager: Any? = null

    fun compute(changes: SendChannel<Any>, producer: ValueProducer): Any? =
        (manager as ObserverRegistry).observe(changes, producer)
}

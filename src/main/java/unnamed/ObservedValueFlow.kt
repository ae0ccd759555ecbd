/*
 * Turns a producer into a flow of its values. It computes once and emits, then waits for a change
 * signal from anything the producer read, recomputes, and emits only values unequal to the last
 * one. The loop never returns by itself, so the finally block unregisters the channel and disposes
 * the manager when collection is cancelled or fails.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

class ObservedValueFlow(
    private val producer: ValueProducer
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val tracker = ReadTracker(19.toByte(), false)
        tracker.manager = ObserverRegistry()
        // Signals that something read by the producer has changed
        val changes = Channel<Any>(1)
        try {
            var last = tracker.compute(changes, producer)
            collector.emit(last)
            while (true) {
                changes.receive()
                val next = tracker.compute(changes, producer)
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } finally {
            (tracker.manager as ObserverManager?)?.unregister(changes)
            val manager = tracker.manager as ObserverManager?
            if (manager == null) {
                Checks.fail("Called dispose on a manager that has been disposed of")
            }
            manager!!.dispose()
            tracker.manager = null
        }
    }
}

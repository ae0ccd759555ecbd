// Stands in for a merged snapshot-flow collector (the tree calls it StateCollector, the name of its distinct-values
// collector): kind 0 runs block(value) in a new job of scope and cancels the previous one kept in ref; kind 1 sets
// the producer scope's value.
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class SnapshotValueCollector(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Byte) :
    FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 0.toByte()) {
            val ref = first as Ref.ObjectRef<Any?>
            (ref.element as Job?)?.cancel()
            ref.element = (second as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                (third as Any as suspend (Any?) -> Any?)(value)
            }
        } else {
            (first as ProduceStateScope<Any?>).value = value
        }
    }
}

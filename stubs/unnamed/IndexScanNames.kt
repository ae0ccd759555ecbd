// Stand-ins under the names IndexScanCoroutine.kt uses: androidx.collection's OrderedScatterSet (IntertwinedTable)
// with its internal links (bits = nodes: the next index in bits 31..61 of each entry), first index (index = head;
// Int.MAX_VALUE = none) and elements (values); the set view whose ordered iterator the coroutine is (OutputSource,
// its table) and that iterator's current index (EntryCursor).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.OrderedScatterSet

typealias IntertwinedTable = OrderedScatterSet<Any?>

val OrderedScatterSet<*>.bits: LongArray get() = nodes
val OrderedScatterSet<*>.index: Int get() = head
val OrderedScatterSet<*>.values: Array<Any?> get() = elements

class OutputSource(@JvmField val table: IntertwinedTable)

class EntryCursor {
    @JvmField var index = -1
}

// Stands in for a kotlinx FlowCollector with untyped values.
package unnamed

typealias CollectTarget = kotlinx.coroutines.flow.FlowCollector<Any?>

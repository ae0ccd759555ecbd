// Stands in for compose-runtime ProduceStateScope (the receiver of produceState).
package unnamed

typealias ValueProducerScope = androidx.compose.runtime.ProduceStateScope<Any?>

// Stands in for compose-runtime State with an untyped value.
package unnamed

typealias ObservedState = androidx.compose.runtime.State<Any?>

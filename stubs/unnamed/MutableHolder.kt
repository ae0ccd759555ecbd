// Stands in for compose-runtime MutableState with an untyped value.
package unnamed

typealias MutableHolder = androidx.compose.runtime.MutableState<Any?>

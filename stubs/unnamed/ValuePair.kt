// Stands in for kotlin.Pair with untyped elements.
package unnamed

typealias ValuePair = kotlin.Pair<Any?, Any?>

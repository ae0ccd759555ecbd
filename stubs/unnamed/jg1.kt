// Stands in for compose-ui ViewConfiguration under its short name: e = minimumTouchTargetSize (packed DpSize).
package unnamed

interface jg1 {
    fun e(): Long
}

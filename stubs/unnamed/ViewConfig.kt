// Stands in for compose-ui ViewConfiguration: e = minimumTouchTargetSize (packed DpSize).
package unnamed

interface ViewConfig {
    fun e(): Long
}

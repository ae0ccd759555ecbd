// Stands in for compose-ui ViewConfiguration in its obfuscated form: e = minimumTouchTargetSize (packed DpSize).
package unnamed

interface jg1 {
    fun e(): Long
}

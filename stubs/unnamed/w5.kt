// Stands in for animateValue's SideEffect lambda (kind 1): hands the latest initial and target values and spec to the
// running animation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class w5(private val initial: Float, private val animation: y50, private val target: Float, private val spec: x50, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        animation.state.updateValues(initial, target, spec.spec)
    }
}

// Stands in for animateValue's SideEffect lambda (kind 1): hands the latest initial and target values and spec to the
// running animation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

class TransitionAnimationUpdate(private val initial: Float, private val animation: TransitionFloatState, private val target: Float, private val spec: InfiniteRepeatable, private val kind: Byte) : () -> Unit {
    /**
     * Updates even when nothing changed, unlike animateValue.
     */
    override fun invoke() {
        animation.state.updateValues(initial, target, spec.spec)
    }
}

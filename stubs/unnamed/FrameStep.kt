// Stands in for a merged frame-step lambda (kind 3): moves holder from `from` to `to` by the animated fraction
// (linearly for Floats; other values switch at the end, their interpolation is not visible in the code).
package unnamed

import androidx.compose.runtime.MutableState

class FrameStep(private val from: Any?, private val to: Any?, private val holder: MutableState<Any?>, private val kind: Byte) :
    (Float) -> Unit {
    override fun invoke(fraction: Float) {
        holder.value = if (from is Float && to is Float) from + (to - from) * fraction else if (fraction < 1f) from else to
    }
}

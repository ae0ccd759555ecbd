// Stands in for androidx.compose.ui.node.LayoutModifierNode, whose measure Java cannot implement (mangled name):
// the same measure over the tree's MeasureScope and Measurable, with the Constraints in their packed long form,
// bridged from the real one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable as UiMeasurable
import androidx.compose.ui.layout.MeasureScope as UiMeasureScope

interface LayoutModifier : LayoutModifierNode {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    override fun UiMeasureScope.measure(measurable: UiMeasurable, constraints: Constraints): MeasureResult {
        val scope = this
        return measure(object : MeasureScope, UiMeasureScope by scope {}, object : Measurable, UiMeasurable by measurable {}, constraints.value)
    }
}

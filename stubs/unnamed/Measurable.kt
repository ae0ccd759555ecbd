// Stands in for androidx.compose.ui.layout.Measurable as Java calls it: measure with the Constraints in their
// packed long form (the real one is mangled), giving the tree's Placeable.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable as UiMeasurable

interface Measurable : UiMeasurable {
    fun measure(constraints: Long): Placeable = Placeable(measure(Constraints(constraints)))
}

// Stands in for the androidx.compose.ui.unit.Constraints functions that Java cannot call (mangled names), with
// the Constraints in their packed long form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

object ConstraintMath {
    @JvmStatic
    fun offset(constraints: Long, horizontal: Int, vertical: Int): Long = Constraints(constraints).offset(horizontal, vertical).value

    @JvmStatic
    fun constrainWidth(constraints: Long, width: Int): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic
    fun constrainHeight(constraints: Long, height: Int): Int = Constraints(constraints).constrainHeight(height)

    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}

// Stand-ins for compose-ui's MeasurePolicy of a Column and a Row under the tree's type names; each hands every call
// on to the foundation policy it wraps.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

data class ColumnPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy

data class RowPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy

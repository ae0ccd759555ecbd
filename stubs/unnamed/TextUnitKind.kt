// Stands in for androidx.compose.ui.unit.TextUnitType (a value class) as Java holds it: its packed type bits.
package unnamed

class TextUnitKind(@JvmField val type: Long)

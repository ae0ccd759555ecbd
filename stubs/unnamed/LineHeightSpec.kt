// Stands in for androidx.compose.ui.text.style.LineHeightStyle in the paragraph-style copies: holds the real one, equal by it.
package unnamed

import androidx.compose.ui.text.style.LineHeightStyle

data class LineHeightSpec(@JvmField val value: LineHeightStyle)

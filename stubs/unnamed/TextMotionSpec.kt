// Stands in for androidx.compose.ui.text.style.TextMotion in the paragraph-style copies: holds the real one, equal by it.
package unnamed

import androidx.compose.ui.text.style.TextMotion

data class TextMotionSpec(@JvmField val value: TextMotion)

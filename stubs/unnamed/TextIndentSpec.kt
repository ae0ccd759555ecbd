// Stands in for androidx.compose.ui.text.style.TextIndent in the paragraph-style copies: holds the real one, equal by it.
package unnamed

import androidx.compose.ui.text.style.TextIndent

data class TextIndentSpec(@JvmField val value: TextIndent)

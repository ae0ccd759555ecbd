// Stands in for androidx.compose.ui.text.PlatformParagraphStyle in the paragraph-style copies: holds the real one, equal by it.
package unnamed

import androidx.compose.ui.text.PlatformParagraphStyle

data class PlatformParagraphSpec(@JvmField val value: PlatformParagraphStyle)

// Stands in for WindowInsets.only(sides) with the sides as WindowInsetsSides' bit mask (Start 9, End 6, Left 0xC,
// Right 3, Top 0x10, Bottom 0x20).
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only

class InsetsSideFilter(insets: WindowInsets, sides: Int) : WindowInsets by insets.only(sidesOf(sides))

/**
 * A mask matching none of the six groups makes reduce throw, while the library accepts empty
 * sides.
 */
private fun sidesOf(mask: Int): WindowInsetsSides =
    listOf(
        9 to WindowInsetsSides.Start, 6 to WindowInsetsSides.End, 0xC to WindowInsetsSides.Left,
        3 to WindowInsetsSides.Right, 0x10 to WindowInsetsSides.Top, 0x20 to WindowInsetsSides.Bottom,
    ).filter { (bits, _) -> mask and bits == bits }.map { it.second }.reduce { a, b -> a + b }

// Stands in for foundation's Arrangement.SpacedAligned(space, alignment) = Arrangement.spacedBy(space.dp, alignment), with
// the alignment given as the lambda spacedBy builds: (space left over, layout direction) -> offset.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class SpacedArrangement(space: Float, alignment: Function2<Int, LayoutDirection, Int>) :
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp, Alignment.Horizontal { size, room, direction -> alignment(room - size, direction) })

// Stands in for foundation's BorderModifierNodeElement(width, brush, shape) (Modifier.border(width.dp, brush, shape)).
package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class BorderElement(width: Float, brush: SolidColorBrush, shape: Shape) : Modifier by Modifier.border(width.dp, brush.brush, shape)

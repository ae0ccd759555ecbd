// Stands in for androidx.compose.ui.graphics.Shape under the tree's name (ContentTask).
package unnamed;

import androidx.compose.ui.graphics.Shape;

public interface SurfaceShape extends Shape {
}

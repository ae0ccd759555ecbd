/*
 * Callback that draws onto a Compose graphics canvas it is given.
 */
package unnamed;

import androidx.compose.ui.graphics.Canvas;

public interface CanvasSink {
    void draw(Canvas canvas);
}

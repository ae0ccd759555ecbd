// Stands in for the text style that ContentTask's composable takes (androidx.compose.ui.text.TextStyle, final in the
// library): the style its content is shown in.
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class SurfaceStyle {
    public final TextStyle style;

    public SurfaceStyle(TextStyle style) {
        this.style = style;
    }
}

// Stands in for compose-ui's ContentScale under the tree's type name (the real one in `scale`).
package unnamed;

import androidx.compose.ui.layout.ContentScale;

public final class ScaleMode {
    public final ContentScale scale;

    public ScaleMode(ContentScale scale) {
        this.scale = scale;
    }
}

// Stands in for foundation Image's default alignment (Alignment.Center) under the tree's holder name.
package unnamed;

import androidx.compose.ui.Alignment;

public final class PainterDefaults {
    public static final Alignment standard = Alignment.Companion.getCenter();

    private PainterDefaults() {
    }
}

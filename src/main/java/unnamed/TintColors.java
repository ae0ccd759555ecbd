/*
 * Holds DefaultTint: one fixed base colour paired with the same colour at 40% alpha.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class TintColors {
    public static final ColorPair DefaultTint;

    static {
        long b = ColorKt.Color(4282550004L);
        DefaultTint = new ColorPair(b, ColorValue.withAlpha(b, 0.4f));
    }
}

// Stands in for the merged holder of Material3 layout constants: the button's horizontal content padding
// (ButtonHorizontalPadding, 24 dp) at start and end.
package unnamed;

public final class LayoutUtils {
    public static final float startPadding = 24.0F;
    public static final float endPadding = 24.0F;

    private LayoutUtils() {
    }

    /** foundation's Modifier.height(dp). */
    public static androidx.compose.ui.Modifier height(androidx.compose.ui.Modifier modifier, float height) {
        return Modifiers.height(modifier, height);
    }
}

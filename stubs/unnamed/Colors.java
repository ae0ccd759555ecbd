// Stands in for Compose Color constants and copy(alpha) as ShaderBrushDrawer reads them (packed Color longs).
package unnamed;

public final class Colors {
    /** The colour that dims the photo outside the crop: black. */
    public static final long OVERLAY_COLOR = ColorValue.BLACK;

    private Colors() {
    }

    public static long withAlpha(long color, float alpha) {
        return ColorValue.withAlpha(color, alpha);
    }
}

package unnamed;

public abstract class TintColors {
    public static final ColorPair DefaultTint;

    static {
        long b = ColorFactory.fromArgb(4282550004L);
        // The second colour is the same colour at 40% alpha.
        DefaultTint = new ColorPair(b, Colors.withAlpha(b, 0.4f));
    }
}

/*
 * Holds two shared constants created when the class loads: a float triple and an ErrorLog built
 * with code 11.
 */
package unnamed;

public abstract class Palette {
    public static final FloatTriple contrastColor = new FloatTriple(0.4f, 0.0f, 0.2f);
    public static final ErrorLog paintStyle;

    static {
        new FloatTriple(0.0f, 0.0f, 0.2f);
        new FloatTriple(0.4f, 0.0f, 1.0f);
        paintStyle = new ErrorLog((byte) 11);
    }
}

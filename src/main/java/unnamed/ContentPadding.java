/*
 * Four insets in pixels, one per side, held as an immutable value with no checks, so any float
 * passes through.
 */
package unnamed;

/** The room that the system bars and the bottom bar leave to the photo, in px on each side. */
public final class ContentPadding {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ContentPadding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

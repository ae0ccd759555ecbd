// Stands in for androidx.compose.ui.graphics.drawscope.Stroke: width and miter in px, join and cap as the codes of
// StrokeJoin (0 miter, 1 round, 2 bevel) and StrokeCap (0 butt, 1 round, 2 square).
package unnamed;

public final class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int join;
    public final int cap;

    /**
     * Takes join before cap and has no path effect, unlike Stroke(width, miter, cap, join,
     * pathEffect).
     */
    public StrokeStyle(float width, float miter, int join, int cap) {
        this.width = width;
        this.miter = miter;
        this.join = join;
        this.cap = cap;
    }
}

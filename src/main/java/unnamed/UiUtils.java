/*
 * Holds geometry helpers. rectDistance measures each of the four corners of to against from and
 * keeps the largest distance.
 */
package unnamed;

/** Small helpers of the screens. */
public final class UiUtils {
    private UiUtils() {
    }

    /** How far the farthest corner of to lies from the nearest edge of from (0 for a corner inside it). */
    public static float rectDistance(ViewRect from, ViewRect to) {
        float farthest = 0.0F;
        for (float x : new float[]{to.left, to.right}) {
            for (float y : new float[]{to.top, to.bottom}) {
                // An axis gap is 0 while the coordinate lies within from's span. For example, from
                // (0,0)-(10,10) and a corner at (13,14) give dx 3, dy 4 and a distance of 5.
                float dx = Math.max(Math.max(from.left - x, x - from.right), 0.0F);
                float dy = Math.max(Math.max(from.top - y, y - from.bottom), 0.0F);
                farthest = Math.max(farthest, (float) Math.hypot(dx, dy));
            }
        }
        return farthest;
    }
}

/*
 * Converts between point lists and flat float arrays, two floats per point, so points fit into the
 * saved state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Points flattened to floats [x0, y0, x1, y1, ...] for the saved state, and back. */
public final class FloatArrays {
    private FloatArrays() {
    }

    public static float[] toFloatArray(List points) {
        // [(1, 2), (3, 4)] becomes [1, 2, 3, 4]; every element must be a CountPoint, or the cast
        // throws.
        float[] floats = new float[points.size() * 2];
        for (int i = 0; i < points.size(); i++) {
            CountPoint point = (CountPoint) points.get(i);
            floats[2 * i] = point.x;
            floats[2 * i + 1] = point.y;
        }
        return floats;
    }

    public static ArrayList<CountPoint> toPoints(float[] floats) {
        ArrayList<CountPoint> points = new ArrayList<>(floats.length / 2);
        // Stops before a lone last float, so [1, 2, 3] gives the single point (1, 2); an empty
        // array gives an empty list.
        for (int i = 0; i + 1 < floats.length; i += 2) {
            points.add(new CountPoint(floats[i], floats[i + 1]));
        }
        return points;
    }
}

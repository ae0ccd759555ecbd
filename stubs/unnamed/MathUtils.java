// Stands in for kotlin.math.MathKt under the tree's holder name (roundToInt).
package unnamed;

public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}

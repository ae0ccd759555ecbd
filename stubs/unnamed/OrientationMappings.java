// Stands in for the WhenMappings holder of androidx.compose.foundation.gestures.Orientation (Vertical 1, Horizontal 2).
package unnamed;

public final class OrientationMappings {
    public static final OrientationMapping VALUES = new OrientationMapping(new int[] {1, 2});
}

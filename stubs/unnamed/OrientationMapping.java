// Stands in for the when-mapping table of androidx.compose.foundation.gestures.Orientation (ordinal -> branch).
package unnamed;

public final class OrientationMapping {
    public final int[] branches;

    public OrientationMapping(int[] branches) {
        this.branches = branches;
    }
}

/*
 * Keeps a grid of similarity values with its size and the area it covers. Its equality compares
 * the array's contents, so two heatmaps with the same numbers are equal.
 */
package unnamed;

import java.util.Arrays;

/**
 * How much each cell of a grid looks like the exemplar: width x height intensities in 0..1, row by
 * row, stretched over bounds (image pixels).
 */
public final class Heatmap {
    /**
     * Cell (x, y) sits at index y * width + x; in a grid 4 wide, cell (2, 1) is index 6.
     */
    public final float[] intensities;
    public final int width;
    public final int height;
    public final Area bounds;

    public Heatmap(float[] intensities, int width, int height, Area bounds) {
        this.intensities = intensities;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Heatmap)) {
            return false;
        }
        Heatmap that = (Heatmap) o;
        // Arrays.equals compares contents, whereas an array's own equals only matches the same
        // object; bounds must be non-null.
        return width == that.width && height == that.height && bounds.equals(that.bounds)
                && Arrays.equals(intensities, that.intensities);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields as equals, with the array hashed by contents, so equal heatmaps
        // hash alike.
        return ((Arrays.hashCode(intensities) * 31 + width) * 31 + height) * 31 + bounds.hashCode();
    }

    @Override
    public final String toString() {
        // Leaves the intensities out, so the text stays one short line.
        return "Heatmap(" + width + "x" + height + " over " + bounds + ")";
    }
}

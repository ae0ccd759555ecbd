/*
 * Path command holding the relative end offset of a reflective quadratic segment, compared by
 * value.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathCommand {
    public final float dx;
    public final float dy;
    
    public RelativeReflectiveQuadTo(final float dx, final float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==, which
        // keeps equals consistent with the Float.hashCode values below.
        return Float.compare(this.dx, ((RelativeReflectiveQuadTo)o).dx) == 0 && Float.compare(this.dy, ((RelativeReflectiveQuadTo)o).dy) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Consistent with equals: dx is weighted by 31 and dy is added unweighted.
        return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
    }
    
    @Override
    public final String toString() {
        return "RelativeReflectiveQuadTo(dx=" + this.dx + ", dy=" + this.dy + ")";
    }
}

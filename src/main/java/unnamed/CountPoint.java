/*
 * An immutable point in image pixels with value equality, so sets and lists of points match a
 * point by its exact coordinates.
 */
package unnamed;

/** A counted point in image pixels. */
public final class CountPoint {
    public final float x;
    public final float y;

    public CountPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountPoint)) {
            return false;
        }
        CountPoint that = (CountPoint) o;
        // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0, which agrees
        // with Float.hashCode, so equal points always hash alike.
        return Float.compare(x, that.x) == 0 && Float.compare(y, that.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return "CountPoint(x=" + x + ", y=" + y + ")";
    }
}

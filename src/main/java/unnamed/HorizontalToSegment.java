/*
 * A path segment that holds one x coordinate and passes kind 3 to PathSegment. Equality uses
 * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which matches Float.hashCode.
 */
package unnamed;

public final class HorizontalToSegment extends PathSegment {

    public final float x;

    public HorizontalToSegment(final float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalToSegment)) {
            return false;
        }
        final HorizontalToSegment that = (HorizontalToSegment) o;
        return Float.compare(x, that.x) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(x);
    }

    @Override
    public final String toString() {
        return "HorizontalTo(x=" + x + ")";
    }

}

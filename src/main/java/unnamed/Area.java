/*
 * A float rectangle in image pixels with value equality. equals compares each side with
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0, and hashCode folds the same four
 * sides so that equal areas hash alike.
 */
package unnamed;

import androidx.annotation.NonNull;

/** A rectangle in image pixels: the crop, the counted area, the exemplar and each counted object's region. */
public final class Area {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Area(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Whether [point] lies inside, edges included. */
    public final boolean contains(CountPoint point) {
        // Edges count, so Area(10, 10, 20, 20) contains (20, 15); if right is less than left, no
        // point passes.
        return point.x >= left && point.x <= right && point.y >= top && point.y <= bottom;
    }

    /** The point that stands for this region in the count: its centre. */
    @NonNull
    public final CountPoint area() {
        // Area(0, 0, 10, 4) gives CountPoint(5, 2).
        return new CountPoint((left + right) / 2.0F, (top + bottom) / 2.0F);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Area)) {
            return false;
        }
        Area that = (Area) o;
        return Float.compare(left, that.left) == 0 && Float.compare(top, that.top) == 0
                && Float.compare(right, that.right) == 0 && Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // The usual fold with a multiplier of 31 over Float.hashCode, in field order.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public final String toString() {
        return "Area(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}

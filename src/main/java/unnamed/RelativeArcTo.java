/*
 * An immutable path node for an elliptical arc that stores two radii, an angle theta, two flags
 * and a dx/dy pair, with field-by-field equals, hashCode and toString.
 */
package unnamed;

public final class RelativeArcTo extends PathNode {
    public final float arcStartDx;
    public final float arcStartDy;
    public final float horizontalEllipseRadius;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float theta;
    public final float verticalEllipseRadius;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo relativeArcTo = (RelativeArcTo) obj;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.horizontalEllipseRadius, relativeArcTo.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.verticalEllipseRadius, relativeArcTo.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(this.theta, relativeArcTo.theta) != 0) {
            return false;
        }
        // The flags are compared after the three floats; this order changes only how early a
        // mismatch returns, never the result.
        if (this.isMoreThanHalf != relativeArcTo.isMoreThanHalf) {
            return false;
        }
        if (this.isPositiveArc != relativeArcTo.isPositiveArc) {
            return false;
        }
        if (Float.compare(this.arcStartDx, relativeArcTo.arcStartDx) != 0) {
            return false;
        }
        if (Float.compare(this.arcStartDy, relativeArcTo.arcStartDy) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded innermost-first in constructor order: horizontalEllipseRadius times
        // 31, then verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc and arcStartDx
        // through the helpers with 31, and arcStartDy's hash is added last without a further
        // multiply.
        return Float.hashCode(this.arcStartDy) + DataClassSupport.hashFloat(this.arcStartDx, DataClassSupport.hashBoolean(DataClassSupport.hashBoolean(DataClassSupport.hashFloat(this.theta, DataClassSupport.hashFloat(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }

    @Override
    public final String toString() {
        // Gives text such as RelativeArcTo(horizontalEllipseRadius=1.0, verticalEllipseRadius=2.0,
        // theta=0.0, isMoreThanHalf=false, isPositiveArc=true, arcStartDx=3.0, arcStartDy=4.0).
        return DataClassSupport.builderOf("RelativeArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=").append(this.theta)
                .append(", isMoreThanHalf=").append(this.isMoreThanHalf).append(", isPositiveArc=").append(this.isPositiveArc).append(", arcStartDx=")
                .append(this.arcStartDx).append(", arcStartDy=").append(this.arcStartDy).append(")").toString();
    }
}

/*
 * Immutable path command for a move to (moveX, moveY), passing 3 to PathNode. Equality uses
 * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, and hashCode uses the matching
 * floatToIntBits values.
 */
package unnamed;

public final class MoveToCommand extends PathNode {
    public final float moveX;

    public final float moveY;

    public MoveToCommand(float x, float y) {
        super(3);
        this.moveX = x;
        this.moveY = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoveToCommand)) return false;

        MoveToCommand that = (MoveToCommand) other;
        if (Float.compare(this.moveX, that.moveX) != 0) return false;
        return Float.compare(this.moveY, that.moveY) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.moveY) + (Float.floatToIntBits(this.moveX) * 31);
    }

    @Override
    public final String toString() {
        return "MoveTo(x=" + this.moveX + ", y=" + this.moveY + ")";
    }
}

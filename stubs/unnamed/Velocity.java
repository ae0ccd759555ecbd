// Stands in for androidx.compose.ui.unit.Velocity (an inline class whose constructor and packed value are internal
// there): a velocity in pixels per second, x in the high 32 bits and y in the low 32 bits of packedValue.
package unnamed;

public final class Velocity {
    public final long packedValue;

    public Velocity(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float x(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float y(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    public static long minus(long a, long b) {
        return of(x(a) - x(b), y(a) - y(b));
    }

    /** copy(x, y) with Kotlin's default-argument mask: bit 0 keeps the old x, bit 1 the old y. */
    public static long copy(long velocity, float x, float y, int defaults) {
        return of((defaults & 1) != 0 ? x(velocity) : x, (defaults & 2) != 0 ? y(velocity) : y);
    }
}

// Stands in for compose-ui Velocity's functions under their short names: a = copy with the default-argument mask,
// b = x, c = y (on the packed form).
package unnamed;

public final class tf1 {
    private tf1() {
    }

    public static long a(long velocity, float x, float y, int defaults) {
        return Velocity.copy(velocity, x, y, defaults);
    }

    public static float b(long velocity) {
        return Velocity.x(velocity);
    }

    public static float c(long velocity) {
        return Velocity.y(velocity);
    }
}

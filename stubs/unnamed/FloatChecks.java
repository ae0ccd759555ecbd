// Stands in for the float helper of foundation's drag internals (DispatchLambda kind 3): whether a distance is too
// small to count as a move.
package unnamed;

public final class FloatChecks {
    private FloatChecks() {
    }

    public static boolean isNegligible(float value) {
        return Math.abs(value) < 0.01f;
    }
}

// Stands in for the outlined hashCode step of Kotlin data classes for an int-valued field: (hash + value) * factor.
package unnamed;

public final class HashHelpers {
    private HashHelpers() {
    }

    public static int mix(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}

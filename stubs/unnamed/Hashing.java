// Stands in for the outlined hashCode step of Kotlin data classes for a float field: (hash + value hash) * factor.
package unnamed;

public final class Hashing {
    private Hashing() {
    }

    public static int combineFloat(float value, int hash, int factor) {
        return DataClassSupport.hashFloat(value, hash, factor);
    }
}

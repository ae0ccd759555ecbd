/*
 * Provides one step of a hash that folds in a Boolean field.
 */
package unnamed;

/** Folds one more field into a running hash code, as the data classes of the tree do. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int factor, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hash 7, factor 31 and true
        // give (7 + 1231) * 31 = 38378.
        return (hash + Boolean.hashCode(value)) * factor;
    }
}

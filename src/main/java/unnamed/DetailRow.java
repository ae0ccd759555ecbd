/*
 * Holds one row of the library detail sheet as immutable strings, each with a second key and value
 * to show in place of the first; it has no logic of its own.
 */
package unnamed;

/**
 * A row of the library sheet: the key that makes it distinct (primaryKey, else fallbackKey), its label and its
 * value (value, else fallbackValue).
 */
public class DetailRow {
    public final String primaryKey;
    public final String fallbackKey;
    public final String label;
    public final String value;
    public final String fallbackValue;

    public DetailRow(String primaryKey, String fallbackKey, String label, String value, String fallbackValue) {
        this.primaryKey = primaryKey;
        this.fallbackKey = fallbackKey;
        this.label = label;
        this.value = value;
        this.fallbackValue = fallbackValue;
    }
}

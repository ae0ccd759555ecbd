/*
 * Value wrapper for an emoji-support mode int; equality, hashing and text all depend only on that
 * int.
 */
package unnamed;

public final class EmojiSupportMatch {
    public final int value;
    
    public EmojiSupportMatch(final int value) {
        this.value = value;
    }
    
    /**
     * Codes 0, 1 and 2 map to Default, None and All. Any other int, such as 5, prints as
     * Invalid(value=5).
     */
    public static String valueToString(final int i) {
        if (i == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (i == 1) {
            return "EmojiSupportMatch.None";
        }
        if (i == 2) {
            return "EmojiSupportMatch.All";
        }
        return StringConcat.join("Invalid(value=", i, ")");
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof EmojiSupportMatch && this.value == ((EmojiSupportMatch)o).value;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
    
    @Override
    public final String toString() {
        return valueToString(this.value);
    }
}

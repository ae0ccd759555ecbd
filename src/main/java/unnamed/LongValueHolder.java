/*
 * Wraps one fixed long value as a long source.
 */
package unnamed;

public final class LongValueHolder implements LongSource {
    public final long value;
    
    public LongValueHolder(final long value) {
        this.value = value;
    }
}

/*
 * Value holder wrapping one long, kept in the nanos field.
 */
package unnamed;

public final class OffsetValue extends ValueBase {

    public final long nanos;

    public OffsetValue(long value) {
        this.nanos = value;
    }
}

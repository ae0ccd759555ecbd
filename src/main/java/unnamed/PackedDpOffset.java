/*
 * Value type for a two-float offset packed into one long, compared and hashed on the raw bits.
 */
package unnamed;

public final class PackedDpOffset {
    public final long packedValue;
    
    public PackedDpOffset(final long packedValue) {
        this.packedValue = packedValue;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Because raw bits are compared, 0.0 and -0.0 offsets differ, while identical NaN bit
        // patterns are equal.
        return o instanceof PackedDpOffset && this.packedValue == ((PackedDpOffset)o).packedValue;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }
    
    @Override
    public final String toString() {
        // One reserved bit pattern prints as DpOffset.Unspecified; every other value prints as its
        // two formatted coordinates.
        final long packedValue = this.packedValue;
        // x in the high 32 bits, y in the low 32 bits, both as float bits
        if (packedValue != 9205357640488583168L) {
            return "(" + DpText.format(Float.intBitsToFloat((int)(packedValue >> 32))) + ", " + DpText.format(Float.intBitsToFloat((int)(packedValue & 0xFFFFFFFFL))) + ')';
        }
        return "DpOffset.Unspecified";
    }
}

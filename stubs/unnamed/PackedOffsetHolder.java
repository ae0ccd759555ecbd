// Stands in for an unidentified library holder of a packed Offset (c), read by TimedInvocation.
package unnamed;

public final class PackedOffsetHolder {
    public final long c;

    public PackedOffsetHolder(long c) {
        this.c = c;
    }
}

// Stands in for an unidentified library holder of a packed Offset (c), read by TimedInvocation.
package unnamed;

public final class zu0 {
    public final long c;

    public zu0(long c) {
        this.c = c;
    }
}

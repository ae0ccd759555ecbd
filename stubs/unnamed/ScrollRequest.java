// Stands in for the scroll request of SuspendTask label 18 (not visible in the code): a packed Offset delta and
// whether it is reversed.
package unnamed;

public final class ScrollRequest {
    public final long delta;
    public final boolean reversed;

    public ScrollRequest(long delta, boolean reversed) {
        this.delta = delta;
        this.reversed = reversed;
    }
}

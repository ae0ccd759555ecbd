// Stands in for foundation MouseWheelScrollingLogic.MouseWheelScrollDelta (private there): one queued wheel
// scroll, its packed offset, its time and whether it applies without animation.
package unnamed;

public final class ScrollDelta {
    public final long value;
    public final long timeMillis;
    public final boolean immediate;

    public ScrollDelta(long value, long timeMillis, boolean immediate) {
        this.value = value;
        this.timeMillis = timeMillis;
        this.immediate = immediate;
    }

    public ScrollDelta plus(ScrollDelta other) {
        return new ScrollDelta(Velocity.of(Velocity.x(value) + Velocity.x(other.value), Velocity.y(value) + Velocity.y(other.value)),
                Math.max(timeMillis, other.timeMillis), immediate || other.immediate);
    }
}

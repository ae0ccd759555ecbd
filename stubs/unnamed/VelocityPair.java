// Stands in for androidx.compose.ui.input.pointer.util.VelocityTracker as DispatchLambda kind 3 reads it: its two
// one-axis trackers (internal fields in the library).
package unnamed;

public final class VelocityPair {
    public final Object xTracker = new AxisVelocityTracker();
    public final Object yTracker = new AxisVelocityTracker();
}

// Stands in for androidx.compose.ui.input.pointer.util.VelocityTracker1D under the tree's name (DispatchLambda kind 3):
// addSample hands on to addDataPoint(timeMillis, value).
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class AxisVelocityTracker {
    public final VelocityTracker1D tracker = new VelocityTracker1D(false);

    public void addSample(long timeMillis, float value) {
        tracker.addDataPoint(timeMillis, value);
    }
}

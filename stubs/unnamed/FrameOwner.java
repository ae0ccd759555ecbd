// Stands in for the owner that frame awaiters of FrameClock variant 1 register with (not identified in the
// libraries): the awaiters (FrameAwaiter) waiting for its next frame.
package unnamed;

import java.util.ArrayList;

public final class FrameOwner {
    public final ArrayList<FrameAwaiter> awaiters = new ArrayList<>();
}

// Stands in for the owner that frame awaiters of FrameClock variant 1 register with (not identified in the
// libraries): the awaiters (te) waiting for its next frame.
package unnamed;

import java.util.ArrayList;

public final class fx0 {
    public final ArrayList<te> awaiters = new ArrayList<>();
}

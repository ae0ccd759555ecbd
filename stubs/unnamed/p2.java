// Stands in for a merged holder of library constants: S = MonotonicFrameClock.Key,
// T = MotionDurationScale.Key. Others append.
package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.ui.MotionDurationScale;

public final class p2 {
    public static final MonotonicFrameClock.Key S = MonotonicFrameClock.Key;
    public static final MotionDurationScale.Key T = MotionDurationScale.Key;

    private p2() {
    }
}

// Stands in for an R8-merged holder of library constants (obfuscated p2): S = MonotonicFrameClock.Key,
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

/*
 * Wraps one ApplicationExitInfo, so the exit to show the user travels as its own type.
 */
package unnamed;

import android.app.ApplicationExitInfo;

/** The newest crash, ANR or foreground low-memory exit that the user has not seen yet. */
public final class ExitReport {
    public final ApplicationExitInfo exitInfo;

    public ExitReport(ApplicationExitInfo exitInfo) {
        this.exitInfo = exitInfo;
    }
}

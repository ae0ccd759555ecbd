/*
 * Exposes AppDiagnostics' memory description for a context through one static method, with no
 * instances.
 */
package unnamed;

import android.content.Context;

/** The line logged around each count: what memory the device and the process have. */
public final class DebugText {
    private DebugText() {
    }

    public static String of(Context debugInfo) {
        return AppDiagnostics.describeMemory(debugInfo);
    }
}

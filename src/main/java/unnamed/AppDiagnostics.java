/*
 * Formats the device's memory and this process's heap into one line for diagnostics.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Locale;

public final class AppDiagnostics {
    private AppDiagnostics() {
    }

    /** One line: the device's memory, and the Java heap of this process. */
    public static String describeMemory(Context context) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        Runtime runtime = Runtime.getRuntime();
        // The shift by 20 turns bytes into whole megabytes, rounding down, so 3,000,000,000 bytes
        // shows as 2861. Used heap is total minus free, and Locale.ROOT keeps ASCII digits.
        return String.format(Locale.ROOT, "Device: %d MB available of %d MB%s; Java heap: %d MB used of %d MB",
                memory.availMem >> 20, memory.totalMem >> 20, memory.lowMemory ? ", low" : "",
                (runtime.totalMemory() - runtime.freeMemory()) >> 20, runtime.maxMemory() >> 20);
    }
}

/*
 * Sets up process-wide diagnostics at startup and keeps a lazily built AppInitializer value. It
 * stores the first launch time in the "diagnostics" preferences and appends this process's logcat
 * output to log.txt, rotating the file when it grows large. It installs a CrashHandler for
 * java-crash.txt that is given the previous default handler. When asked to trim memory, it logs a
 * memory description.
 */
package run.moritz.howmany;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.Locale;

import unnamed.AppDiagnostics;
import unnamed.AppInitializer;
import unnamed.CrashHandler;
import unnamed.LazyValue;

public final class HowManyApplication extends Application {
    public final LazyValue lazyDependencies = new LazyValue(new AppInitializer(this, (byte) 6));

    @Override
    public final void onCreate() {
        super.onCreate();
        SharedPreferences diagnostics = getSharedPreferences("diagnostics", MODE_PRIVATE);
        // The timestamp is written only when the key is absent, so later starts keep the first
        // value.
        if (!diagnostics.contains("seenUntil")) {
            diagnostics.edit().putLong("seenUntil", System.currentTimeMillis()).apply();
        }

        // Rotate a large log, then keep appending this process's logcat output to log.txt,
        // starting at the moment the process was started.
        File log = new File(getFilesDir(), "log.txt");
        // Above 524288 bytes the log is moved to log.old.txt. If the rename fails, a warning is
        // logged and appending continues into the same log.txt.
        if (log.length() > 512*1024 && !log.renameTo(new File(getFilesDir(), "log.old.txt"))) {
            Log.w("Diagnostics", "Cannot start a new log");
        }
        try {
            // Wall-clock start of the process is now minus the time elapsed since start; e.g. now
            // 1,000,000 ms and 1,500 ms elapsed gives 998,500 ms.
            long logcatStart = System.currentTimeMillis() -
                    (SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime());
            // logcat -T takes seconds with a fraction, and Locale.ROOT keeps the decimal point a
            // dot; e.g. 998500 ms becomes "998.500".
            String logcatStartString = String.format(Locale.ROOT, "%.3f", logcatStart / 1000.);
            // The logcat child is started and not waited on, so it keeps writing alongside the
            // app.
            new ProcessBuilder("logcat", "-v", "threadtime", "-T", logcatStartString)
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.appendTo(log))
                    .start();
        } catch (Exception e) {
            Log.e("Diagnostics", "Cannot keep the log", e);
        }

        File crash = new File(getFilesDir(), "java-crash.txt");
        // The current default handler is read before it is replaced, so the CrashHandler can be
        // given it.
        Thread.UncaughtExceptionHandler otherHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(crash, otherHandler));

        Log.i("HowManyApplication", "Starting 0.3.0 (7)");
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.i("HowManyApplication", "Asked to free memory (level " + level + "). " +
                AppDiagnostics.describeMemory(this));
    }
}

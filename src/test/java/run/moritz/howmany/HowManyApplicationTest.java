/*
 * Checks HowManyApplication's start-up, crash and low-memory work on the application object
 * Robolectric creates. Results are read from the SharedPreferences named diagnostics, from files
 * in the files directory and from ShadowLog. Robolectric has already run onCreate once before each
 * test, so calling it again shows what a second start does with what the first left behind.
 */
package run.moritz.howmany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.content.SharedPreferences;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The Application's own jobs, run through HowManyApplication as Robolectric creates it. */
@RunWith(RobolectricTestRunner.class)
public class HowManyApplicationTest {

    /**
     * Returns true when any message logged under tag starts with start. A tag with no messages
     * gives false.
     */
    private static boolean logged(String tag, String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startUpKeepsTheFirstStartRotatesTheLogAndLogsTheVersion() throws Exception {
        HowManyApplication app = (HowManyApplication) RuntimeEnvironment.getApplication();
        SharedPreferences diagnostics = app.getSharedPreferences("diagnostics", 0);
        // Set by the start Robolectric already ran, before the test calls anything.
        assertTrue(diagnostics.contains("seenUntil"));
        assertTrue(logged("HowManyApplication", "Starting 0.3.0 (7)"));
        // No logcat on the test host: the start is only logged, as written.
        assertTrue(logged("Diagnostics", "Cannot keep the log"));

        // A planted value of 1234 must survive the second onCreate, so an existing first-start
        // time is never overwritten.
        diagnostics.edit().putLong("seenUntil", 1234L).commit();
        File log = new File(app.getFilesDir(), "log.txt");
        try (RandomAccessFile file = new RandomAccessFile(log, "rw")) {
            // This is one byte over 512 KiB, 524289 bytes in all. The second start must move the
            // file whole to log.old.txt, as the length check below shows.
            file.setLength(512 * 1024 + 1);
        }
        app.onCreate();
        assertEquals(1234L, diagnostics.getLong("seenUntil", 0));
        assertEquals(512 * 1024 + 1, new File(app.getFilesDir(), "log.old.txt").length());
    }

    @Test
    public void crashIsWrittenAndReachesThePreviousHandler() throws Exception {
        List<Throwable> reached = new ArrayList<>();
        // Installed before onCreate, so the handler the application sets up finds this one as the
        // previous handler to pass the crash on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> reached.add(throwable));
        HowManyApplication app = (HowManyApplication) RuntimeEnvironment.getApplication();
        app.onCreate();

        IllegalStateException crash = new IllegalStateException("test crash");
        // Calls the current default handler directly, so no thread has to die.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        String text = new String(Files.readAllBytes(new File(app.getFilesDir(), "java-crash.txt").toPath()));
        assertTrue(text, text.contains(Thread.currentThread().getName()));
        assertTrue(text, text.contains("java.lang.IllegalStateException: test crash"));
        // The test method's name in the text proves the stack trace is written, not only the
        // message.
        assertTrue(text, text.contains("crashIsWrittenAndReachesThePreviousHandler"));
        // The crash must arrive exactly once and as the same object, neither wrapped nor repeated.
        assertEquals(1, reached.size());
        assertSame(crash, reached.get(0));
    }

    @Test
    public void trimMemoryLogsTheLevelAndTheMemory() {
        HowManyApplication app = (HowManyApplication) RuntimeEnvironment.getApplication();
        // TRIM_MEMORY_RUNNING_LOW has the value 10, which the message shows as the level.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertTrue(logged("HowManyApplication", "Asked to free memory (level 10). Device: "));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HowManyApplication")) {
            if (item.msg.startsWith("Asked to free memory")) {
                // Every such message must also report available device memory and Java heap use in
                // whole MB.
                assertTrue(item.msg, item.msg.matches(".* MB available of .* MB.*; Java heap: \\d+ MB used of \\d+ MB"));
            }
        }
    }
}

/*
 * Installed as an uncaught-exception handler, it writes a crash report to a file and then passes
 * the same thread and exception on, so whatever handled crashes before still runs.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception, its thread and its stack trace to [file], then hands the exception
 * on to the handler that was installed before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final File file;
    private final Thread.UncaughtExceptionHandler otherHandler;

    public CrashHandler(File file, Thread.UncaughtExceptionHandler otherHandler) {
        this.file = file;
        this.otherHandler = otherHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // FileWriter without append truncates the file, so it only ever holds the latest crash.
        try (PrintWriter writer = new PrintWriter(new FileWriter(this.file))) {
            writer.println("Uncaught exception in thread " + thread.getName() + " at " + java.time.Instant.now());
            throwable.printStackTrace(writer);
        } catch (Throwable ignored) {
            // The crash still reaches the other handler.
        }
        // With no earlier handler, the exception ends here once it is written.
        if (this.otherHandler != null) {
            this.otherHandler.uncaughtException(thread, throwable);
        }
    }
}

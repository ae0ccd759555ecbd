/*
 * A coroutine body that runs one of six storage jobs chosen by kind, reading its inputs from first
 * and second. Kind 0 decodes an image Uri to a Bitmap and logs how long it took; 1 writes a
 * diagnostics report file; 2 saves a Bitmap as JPEG to the photo file; 3 registers a
 * lifecycle-bound scope as an observer of its lifecycle or else cancels the scope's job; 4 deletes
 * every file in an image store except one; any other kind writes a Bitmap as PNG into the store
 * under a random name. invoke calls create to build a fresh instance of the same kind and then
 * runs invokeSuspend on it, and no branch suspends.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import androidx.lifecycle.Lifecycle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class StorageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the job in invoke, create and invokeSuspend; values 0 to 4 have their own branches,
     * and any other value takes the PNG-writing default.
     */
    public final byte kind;
    /**
     * Not final, because kind 3 fills it after construction with the coroutine scope passed to
     * create.
     */
    public Object first;
    public final Object second;

    public StorageTask(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kinds 2 and 3 drop invokeSuspend's result and return Unit; the others return it, such as the
     * decoded Bitmap for kind 0 or the written File for kinds 1 and 5.
     */
    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        switch (kind) {
            case 0:
                return ((StorageTask) create(completion, scope)).invokeSuspend(unit);
            case 1:
                return ((StorageTask) create(completion, scope)).invokeSuspend(unit);
            case 2:
                {
                    ((StorageTask) create(completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((StorageTask) create(completion, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                return ((StorageTask) create(completion, scope)).invokeSuspend(unit);
            default:
                return ((StorageTask) create(completion, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte kind = this.kind;
        Object second = this.second;
        switch (kind) {
            case 0:
                return new StorageTask((CountingViewModel) this.first, (Uri) second, completion, (byte) 0);
            case 1:
                return new StorageTask((Context) this.first, (ExitReport) second, completion, (byte) 1);
            case 2:
                return new StorageTask((Context) this.first, (Bitmap) second, completion, (byte) 2);
            case 3:
                {
                    StorageTask task = new StorageTask((LifecycleBoundScope) second, completion);
                    task.first = value;
                    return task;
                }
            case 4:
                return new StorageTask((ImageStore) this.first, (File) second, completion, (byte) 4);
            default:
                return new StorageTask((ImageStore) this.first, (Bitmap) second, completion, (byte) 5);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every Throwable, including checked IOExceptions from the file branches, is rethrown
        // unchanged through sneakyThrow.
        try {
            byte kind = this.kind;
            int index = 0;
            Unit outcome = null;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            switch (kind) {
                case 0:
                    {
                        ResultChecks.throwOnFailure(result);
                        CountingViewModel viewModel = (CountingViewModel) this.first;
                        Uri uri = (Uri) second;
                        ImageDecoder.Source source = ImageDecoder.createSource(viewModel.application.getContentResolver(), uri);
                        // DecodeInfoListener fills this during decoding, and it is read afterwards
                        // as the source description in the log line.
                        Ref.ObjectRef sourceInfo = new Ref.ObjectRef();
                        // The timestamps bracket only decodeBitmap, so the logged duration covers
                        // decoding alone.
                        long start = MonotonicClock.markNow();
                        Bitmap bitmap = ImageDecoder.decodeBitmap(source, new DecodeInfoListener(sourceInfo));
                        long elapsed = ElapsedTime.since(start);
                        Object description = sourceInfo.element;
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        String duration = DurationText.format(elapsed);
                        Log.i("CountViewModel", "Decoded " + description + " photo to " + width + "x" + height + " in " + duration);
                        return bitmap;
                    }
                case 1:
                    {
                        ResultChecks.throwOnFailure(result);
                        Context context;
                        // The parent folder is created before writeText runs, so the report folder
                        // exists; a null parent is skipped.
                        File file = new File((context = (Context) this.first).getCacheDir(), "reports/how-many-report.txt");
                        ExitReport report = (ExitReport) second;
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdirs();
                        }
                        StringBuilder builder = new StringBuilder();
                        Object[] args = new Object[2];
                        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                        // Fills info with the device's total and available memory in bytes.
                        context.getSystemService(ActivityManager.class).getMemoryInfo(info);
                        builder.append("how many? 0.3.0 (7), release build\n");
                        builder.append(Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.DEVICE + "), Android "
                                + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + "), " + Build.SOC_MODEL);
                        builder.append('\n');
                        // Bytes are divided by 1E9 to print decimal gigabytes; for example,
                        // 8000000000 bytes shows as 8.0 GB.
                        args[0] = info.totalMem / 1E09;
                        args[1] = info.availMem / 1E09;
                        builder.append(String.format("Memory: %.1f GB, %.1f GB available", Arrays.copyOf(args, 2)));
                        builder.append('\n');
                        builder.append("Created " + Instant.now());
                        builder.append('\n');
                        // The crash section is written only when a report is given; the Java
                        // crash, recent exits and log sections follow either way.
                        if (report != null) {
                            ApplicationExitInfo exitInfo = report.exitInfo;
                            Helpers.appendSection(builder, "Crash");
                            builder.append(Helpers.describeExit(exitInfo));
                            builder.append('\n');
                            // 6 is ApplicationExitInfo.REASON_ANR: include the ANR trace
                            if (exitInfo.getReason() == 6) {
                                // If reading fails, closeFinally closes the trace stream and keeps
                                // the reading error as the primary one; after a successful read,
                                // close runs instead.
                                InputStream traceInputStream = exitInfo.getTraceInputStream();
                                if (traceInputStream != null) {
                                    try {
                                        Charset charset = TextCharsets.DEFAULT;
                                        builder.append(ReaderUtils.readText(new InputStreamReader(traceInputStream, charset)));
                                    } catch (Throwable e) {
                                        try {
                                            throw e;
                                        } finally {
                                            CloseableKt.closeFinally(traceInputStream, e);
                                        }
                                    }
                                    traceInputStream.close();
                                }
                            }
                        }
                        // Appended only when the file exists, so a missing file adds no section
                        // header.
                        File javaCrashFile = new File(context.getFilesDir(), "java-crash.txt");
                        if (javaCrashFile.exists()) {
                            Helpers.appendSection(builder, "Last Java crash");
                            builder.append(SharedOps.readText(javaCrashFile));
                        }
                        Helpers.appendSection(builder, "Recent exits");
                        // null, 0 and 0 ask for exits of this app's own package, from any process,
                        // with no limit; take(10) then keeps the first ten in the order the system
                        // returns them.
                        List<ApplicationExitInfo> historicalProcessExitReasons = context.getSystemService(ActivityManager.class)
                                .getHistoricalProcessExitReasons(null, 0, 0);
                        Iterator iterator = CollectionUtils.take(10, historicalProcessExitReasons).iterator();
                        while (iterator.hasNext()) {
                            builder.append(Helpers.describeExit((ApplicationExitInfo) iterator.next()));
                            builder.append('\n');
                        }
                        Helpers.appendSection(builder, "Log");
                        // log.old.txt is listed before log.txt, so it comes first in the report;
                        // files that do not exist are filtered out below.
                        Iterable iterable = ListUtils.listOf(new String[]{"log.old.txt", "log.txt"});
                        ArrayList logFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (String name : (Iterable<String>) iterable) {
                            logFiles.add(new File(context.getFilesDir(), name));
                        }
                        ArrayList existingLogs = new ArrayList<>();
                        int size = logFiles.size();
                        while (index < size) {
                            Object logFile = logFiles.get(index);
                            index++;
                            if (((File) logFile).exists()) {
                                existingLogs.add(logFile);
                            }
                        }
                        // The existing log files are joined with an empty separator, and the
                        // shared lambda maps each file to text.
                        String logs = CollectionUtils.joinToString(existingLogs, "", null, null, new SharedLambda((byte) 25), 30);
                        // When no log file exists the joined text is empty, so a "No log kept"
                        // line is written instead; the whole report then goes to the file, which
                        // is returned.
                        SharedOps.writeText(file, builder.append(logs.length() == 0 ? "No log kept\n" : logs).toString());
                        return file;
                    }
                case 2:
                    {
                        ResultChecks.throwOnFailure(result);
                        // The stream is opened before the try, so if opening fails the error
                        // propagates with nothing to close.
                        FileOutputStream stream = new FileOutputStream(PhotoPaths.photoFile((Context) this.first));
                        Bitmap bitmap = (Bitmap) second;
                        try {
                            // A false return from compress raises IllegalStateException, and on
                            // that path closeFinally closes the stream before the error
                            // propagates.
                            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)) {
                                throw new IllegalStateException("Check failed.");
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CloseableKt.closeFinally(stream, e);
                            }
                        }
                        stream.close();
                        return unit;
                    }
                case 3:
                    {
                        ResultChecks.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.first;
                        LifecycleBoundScope lifecycleScope = (LifecycleBoundScope) second;
                        ActivityLifecycle lifecycle = lifecycleScope.lifecycle;
                        // The scope is added as an observer only when the state is at least
                        // INITIALIZED; for an earlier state such as DESTROYED, the scope's Job, if
                        // it has one, is cancelled instead.
                        if (lifecycle.state.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                            lifecycle.addObserver(lifecycleScope);
                        } else {
                            Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                            if (job != null) {
                                job.cancel(null);
                            }
                        }
                        return unit;
                    }
                case 4:
                    {
                        ResultChecks.throwOnFailure(result);
                        // listFiles returns null when the directory is missing or unreadable, and
                        // in that case this branch returns null instead of Unit.
                        File[] files = ((File) ((ImageStore) this.first).directory).listFiles();
                        if (files != null) {
                            File keep = (File) second;
                            ArrayList stale = new ArrayList<>();
                            for (File candidate : files) {
                                // File.equals compares path strings, so the file to keep must use
                                // the same path form as the listing or it will be deleted too.
                                if (!Intrinsics.areEqual(candidate, keep)) {
                                    stale.add(candidate);
                                }
                            }
                            // A failed delete is not reported; the loop simply moves on to the
                            // next file.
                            int size = stale.size();
                            while (index < size) {
                                Object staleFile = stale.get(index);
                                index++;
                                ((File) staleFile).delete();
                            }
                            outcome = unit;
                        }
                        return outcome;
                    }
                default:
                    {
                        ResultChecks.throwOnFailure(result);
                        File directory = (File) ((ImageStore) this.first).directory;
                        // The result of mkdirs is not checked; if the directory still does not
                        // exist, opening the stream below throws.
                        directory.mkdirs();
                        File file = new File(directory, UUID.randomUUID() + ".png");
                        // The image is written to a ".partial" sibling and renamed on success, so
                        // the final .png name appears only once the whole image has been written.
                        File partialFile = new File(directory, file.getName() + ".partial");
                        FileOutputStream stream = new FileOutputStream(partialFile);
                        Bitmap bitmap = (Bitmap) second;
                        try {
                            // PNG is lossless, so the quality value of 100 does not change the
                            // output.
                            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                throw new IllegalStateException("Check failed.");
                            }
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(stream, error);
                            }
                        }
                        stream.close();
                        // A failed rename leaves the partial file in place and throws with both
                        // paths in the message.
                        if (!partialFile.renameTo(file)) {
                            String message = "Cannot rename " + partialFile + " to " + file;
                            throw new IllegalStateException(message.toString());
                        }
                        return file;
                    }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Used for kind 3: first stays null until create stores the scope in it.
     */
    public StorageTask(LifecycleBoundScope lifecycleScope, Continuation completion) {
        super(2, completion);
        this.kind = 3;
        this.second = lifecycleScope;
    }

    /**
     * Rethrows any Throwable without wrapping it, which lets checked exceptions leave a method
     * that declares none; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

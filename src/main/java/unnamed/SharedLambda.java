/*
 * Reads a whole file as UTF-8 text and returns it as a String.
 */
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

/** The app's merged one-argument lambdas; kind 25 reads a log file's text for the diagnostics report. */
public final class SharedLambda implements Function1<Object, Object> {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p) {
        // The argument must be a File, and a missing or unreadable file makes readText throw an
        // IOException.
        return FilesKt.readText((File) p, Charsets.UTF_8);
    }
}

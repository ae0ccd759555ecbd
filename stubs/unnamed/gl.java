// Stands in for androidx.compose.runtime.ComposerKt.composeImmediateRuntimeError (Kotlin-internal) under its
// short name (a): hands on to it.
package unnamed;

import androidx.compose.runtime.ComposerKt;

public final class gl {
    public static void a(String message) {
        ComposerKt.composeImmediateRuntimeError(message);
    }
}

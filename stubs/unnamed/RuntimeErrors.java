// Stands in for androidx.compose.runtime.ComposerKt.composeRuntimeError (Kotlin-internal): hands on to it.
package unnamed;

import androidx.compose.runtime.ComposerKt;

public final class RuntimeErrors {
    public static void composeError(String message) {
        ComposerKt.composeRuntimeError(message);
    }
}

// Stands in for androidx.compose.runtime.ComposerKt.composeImmediateRuntimeError (Kotlin-internal)
// as a(message): hands on to it.
package unnamed;

import androidx.compose.runtime.ComposerKt;

public final class ImmediateRuntimeErrors {
    public static void a(String message) {
        ComposerKt.composeImmediateRuntimeError(message);
    }
}

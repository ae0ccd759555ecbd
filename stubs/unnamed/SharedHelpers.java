// Stands in for the merged lambda class of Arrangement.spacedBy(space, alignment): kind 0 places the space left over
// (first argument) in the layout direction (second) as Alignment.CenterHorizontally does.
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

public final class SharedHelpers implements Function2 {
    public final byte kind;

    public SharedHelpers(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return Alignment.Companion.getCenterHorizontally().align(0, (Integer) size, (LayoutDirection) layoutDirection);
    }

    /** Kotlin's error(message): throws IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The NoSuchElementException of Kotlin's first { } when nothing matches. */
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}

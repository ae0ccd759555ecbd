// Stands in for the merged lambda class as Palette uses it: kind 11 is compose-animation's LinearEasing (x -> x);
// its static fail/illegalState throw IllegalStateException (Kotlin error()).
package unnamed;

import androidx.compose.animation.core.Easing;

public final class ErrorLog implements Easing {
    public final byte kind;

    public ErrorLog(byte kind) {
        this.kind = kind;
    }

    @Override
    public float transform(float fraction) {
        // Every kind returns the fraction unchanged, because kind is never read.
        return fraction;
    }

    public static void fail(String message) {
        Errors.illegalState(message);
    }

    public static void illegalState(String message) {
        Errors.illegalState(message);
    }
}

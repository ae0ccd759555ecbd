// Stands in for the checks that compiled Kotlin writes inline (Intrinsics.areEqual; a failed check() throws
// IllegalStateException).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

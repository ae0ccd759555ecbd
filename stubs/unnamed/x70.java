// Stands in for an R8-merged holder of helpers (obfuscated x70): d = kotlin.jvm.internal.Intrinsics.areEqual.
// Others append.
package unnamed;

public final class x70 {
    private x70() {
    }

    public static boolean d(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}

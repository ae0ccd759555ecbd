// Stands in for foundation's throwIllegalStateException (Kotlin-internal there) in its obfuscated form (h60.c).
package unnamed;

public final class h60 {
    private h60() {
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}

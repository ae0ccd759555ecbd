// Stands in for the throws compiled Kotlin writes inline (error(), first {} without a match).
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        Errors.illegalState(message);
    }

    public static void noSuchElement(String message) {
        Errors.noSuchElement(message);
    }
}

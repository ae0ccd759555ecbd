// Stands in for kotlin.KotlinNothingValueException (thrown where a call that returns Nothing has returned).
package unnamed;

public final class NothingValueException extends RuntimeException {
}

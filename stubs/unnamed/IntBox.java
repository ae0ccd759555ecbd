// Stands in for a boxed int value (the holder of a Kotlin value-class instance).
package unnamed;

public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}

// Stands in for ui-text's FontStyle in its boxed form (value: 0 Normal, 1 Italic).
package unnamed;

public final class StyleSpec {
    public final int value;

    public StyleSpec(int value) {
        this.value = value;
    }
}

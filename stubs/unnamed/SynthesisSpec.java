// Stands in for ui-text's FontSynthesis in its boxed form (value: the synthesis flags).
package unnamed;

public final class SynthesisSpec {
    public final int value;

    public SynthesisSpec(int value) {
        this.value = value;
    }
}

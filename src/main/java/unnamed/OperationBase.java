/*
 * Base for operations carrying primary and secondary counts. The default execute advances the
 * writer by the op's first int, and toString prints the Kotlin simple class name.
 */
package unnamed;

public abstract class OperationBase {

    public final int primary;
    public final int secondary;

    /**
     * Bit 1 of mask zeroes primary and bit 2 zeroes secondary; for example (0, 2, 1) leaves
     * secondary at 2.
     */
    public OperationBase(int primary, int secondary, int mask) {
        this((mask & 1) != 0 ? 0 : primary, (mask & 2) != 0 ? 0 : secondary);
    }

    public OperationBase(int primary, int secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public void execute(OpArgs op, NodeApplier rawApplier, SlotTableWriter validator, ApplyState bucket, ErrorSink force) {
        validator.advanceBy(op.getInt(0));
    }

    public Anchor getArg(OperationArgs op) {
        return null;
    }

    @Override
    public final String toString() {
        String n = ReflectionFactory.kotlinClassOf(getClass()).getSimpleName();
        return n == null ? "" : n;
    }
}

// Stands in for androidx.compose.runtime.ComposePausableCompositionException (private to the Compose runtime):
// a failed replay, with the recorded buffers and the index of the failing command.
package unnamed;

public final class ApplyException extends RuntimeException {
    public final ObjectList instances;
    public final ObjectList reusedNodes;
    public final IntList operations;
    public final int index;

    public ApplyException(ObjectList instances, ObjectList reusedNodes, IntList operations, int index, Throwable cause) {
        super("Error while applying recorded operation at index " + index, cause);
        this.instances = instances;
        this.reusedNodes = reusedNodes;
        this.operations = operations;
        this.index = index;
    }
}

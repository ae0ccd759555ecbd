// Stands in for kotlinx.coroutines.flow.internal.ChildCancelledException: the stackless cancellation that
// transformLatest sends to the previous child.
package unnamed;

public final class ScopedFlowCancellation extends StackTraceCancellationException {
    public ScopedFlowCancellation(String message, int kind) {
        super(message, (byte) kind);
    }
}

// Stands in for kotlinx.coroutines' onCancellation handler ((Throwable) -> Unit) in the form the tree calls it.
package unnamed;

public interface CancelHandler {
    void onCancel(Throwable cause);
}

// Stands in for the ActivityResultCallback lambda of rememberLauncherForActivityResult ({ current.value(it) }),
// DispatchLambda kind 1: holds the state of the current callback.
package unnamed;

public final class CallbackRef {
    public final Object current;

    public CallbackRef(Object current) {
        this.current = current;
    }
}

// Stands in for ActivityResultRegistry.CallbackAndContract(callback, contract) (DispatchLambda kind 1).
package unnamed;

public final class RegisteredCallback {
    public final CallbackRef callback;
    public final ResultContract contract;

    public RegisteredCallback(CallbackRef callback, ResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}

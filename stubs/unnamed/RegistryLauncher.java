// Stands in for the ActivityResultLauncher that ActivityResultRegistry.register(key, contract, callback) returns
// (DispatchLambda kind 1): which registry, key and contract it launches with.
package unnamed;

public final class RegistryLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public RegistryLauncher(ResultRegistry registry, String key, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}

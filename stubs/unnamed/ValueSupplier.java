// Stands in for kotlin.jvm.functions.Function0 in the form the tree writes it (get = invoke).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends Function0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}

// Stands in for kotlin.jvm.functions.Function0 under the tree's name (get = invoke).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0 {
    default Object get() {
        return invoke();
    }
}

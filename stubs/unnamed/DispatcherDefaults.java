// Stands in for kotlinx.coroutines' IO_PARALLELISM_PROPERTY_NAME under the tree's holder name.
package unnamed;

import kotlinx.coroutines.DispatchersKt;

public final class DispatcherDefaults {
    public static final String propertyName = DispatchersKt.IO_PARALLELISM_PROPERTY_NAME;
}

// Stands in for an R8-merged holder of static library helpers; systemProp = kotlinx.coroutines' systemProp
// (default, min, max, name). Others append theirs.
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class Commons {
    private Commons() {
    }

    public static long systemProp(long defaultValue, long minValue, long maxValue, String propertyName) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }
}

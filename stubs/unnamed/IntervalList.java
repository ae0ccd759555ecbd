// Stands in for foundation's MutableIntervalList of LazyListIntervals: add(count, entry) hands the interval on to the
// real LazyListScope.items(count, key, contentType, itemContent).
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class IntervalList {
    public final LazyListScope scope;

    public IntervalList(LazyListScope scope) {
        this.scope = scope;
    }

    public void add(int count, ItemEntry entry) {
        scope.items(count, (Function1) entry.key, (Function1) entry.type, (Function4) entry.item);
    }
}

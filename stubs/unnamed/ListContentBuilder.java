// Stands in for foundation's LazyListIntervalContent as DispatchLambda fills it: the real LazyListScope of a LazyColumn.
// item(builder, content) is LazyListScope.item(null, null, content); intervals.add(count, entry) is LazyListScope.items.
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

public final class ListContentBuilder {
    public final LazyListScope scope;
    public final IntervalList intervals;

    public ListContentBuilder(LazyListScope scope) {
        this.scope = scope;
        this.intervals = new IntervalList(scope);
    }

    public static void item(ListContentBuilder builder, Object content) {
        builder.scope.item(null, null, (Function3) content);
    }
}

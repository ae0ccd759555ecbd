// Stands in for activity-compose's BackHandler and Kotlin's listOf(vararg), as the tree calls them.
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class MiscComposables {
    private MiscComposables() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    /**
     * An empty array gives an empty list backed by that array, not the shared empty list Kotlin's
     * listOf returns for no elements.
     */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}

// Stands in for compose's Updater.set and Layout's key-hash step under the tree's holder name (ComposeRuntime does both).
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeRuntime.setNodeProperty(setter, composer, value);
    }

    public static void reconcile(Composer composer) {
        ComposeRuntime.markNodeUpdated(composer);
    }

    public static void commitKeyHash(Composer composer) {
        ComposeRuntime.markNodeUpdated(composer);
    }
}

// Stands in for the composable ContentRenderer calls under this holder name: Compose's
// Dialog(onDismissRequest, properties, content).
package unnamed;

import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.jvm.functions.Function2;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void renderContent(ValueSupplier onDismissRequest, ContentOptions options, Function2 content,
            UiComposer composer, int changed) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, options.properties, content, composer, changed, 0);
    }
}

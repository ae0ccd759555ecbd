// Stands in for WindowInsets.systemBars (read in composition).
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

public final class InsetsProviders {
    private InsetsProviders() {
    }

    public static InsetsValues systemBars(Composer composer) {
        return new InsetsValues(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0));
    }
}

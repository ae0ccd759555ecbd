// Stands in for foundation ScrollConfig / AndroidConfig (Kotlin-internal there): the platform view configuration
// whose scroll factors scale mouse-wheel deltas.
package unnamed;

import android.view.ViewConfiguration;

public final class ScrollConfig {
    public final ViewConfiguration viewConfiguration;

    public ScrollConfig(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
}

// Stands in for androidx.core's WindowInsetsCompat: toCompat(view, insets) wraps platform insets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsWrapper {
    public final InsetsImpl impl;

    public InsetsWrapper(InsetsImpl impl) {
        this.impl = impl;
    }

    /**
     * view is ignored, unlike androidx, which reads root insets.
     */
    public static InsetsWrapper toCompat(View view, WindowInsets insets) {
        return new InsetsWrapper(new PlatformInsetsImpl(insets));
    }
}

// Stands in for androidx.core's Insets: toPlatform() gives the android.graphics.Insets it holds.
package unnamed;

import android.graphics.Insets;

public final class InsetsValue {
    public final Insets insets;

    public InsetsValue(Insets insets) {
        this.insets = insets;
    }

    public Insets toPlatform() {
        return insets;
    }
}

// Stands in for compose-ui's default PopupProperties (the window configuration WindowFlagsKey reads).
package unnamed;

import androidx.compose.ui.window.PopupProperties;

public final class WindowDefaults {
    public static final PopupProperties CONFIG = new PopupProperties(false, true, true, true);

    private WindowDefaults() {
    }
}

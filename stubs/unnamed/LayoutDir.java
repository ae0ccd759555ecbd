// Stands in for androidx.compose.ui.unit.LayoutDirection under the tree's name (same constants, same order).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public enum LayoutDir {
    Ltr,
    Rtl;

    public LayoutDirection toLayoutDirection() {
        return LayoutDirection.values()[ordinal()];
    }
}

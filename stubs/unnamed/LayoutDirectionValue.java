// Stands in for androidx.compose.ui.unit.LayoutDirection as DispatchLambda kind 2 passes it on (PopupLayout.update).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutDirectionValue {
    public final LayoutDirection direction;

    public LayoutDirectionValue(LayoutDirection direction) {
        this.direction = direction;
    }
}

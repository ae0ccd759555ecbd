// Stands in for foundation's rowMeasurePolicy (centred vertically) as the tree calls it: (arrangement, composer,
// changed), giving the policy under the tree's type name.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy measurePolicy(Arrangement.Horizontal arrangement, Composer composer, int changed) {
        // The alignment is fixed at CenterVertically, while rowMeasurePolicy takes it as an
        // argument.
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, changed));
    }
}

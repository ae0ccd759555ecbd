// Stands in for androidx.compose.runtime.MutableFloatState under its short name: i = set, h = get.
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class yq0 {
    private final MutableFloatState state;

    public yq0(float value) {
        state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public void i(float value) {
        state.setFloatValue(value);
    }

    public float h() {
        return state.getFloatValue();
    }
}

// Stands in for androidx.compose.runtime.MutableLongState under the tree's member names (getLong/setLong =
// getLongValue/setLongValue): hands on to a real snapshot long state.
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class LongState {
    public final MutableLongState state;

    public LongState(long value) {
        this.state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long getLong() {
        return state.getLongValue();
    }

    public void setLong(long value) {
        state.setLongValue(value);
    }
}

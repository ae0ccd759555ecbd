// Stands in for Compose runtime helpers the tree calls by invented names: mutableStateOf, rememberUpdatedState and the
// node Updater's set (Updater.set: apply the setter when inserting or when the remembered value changed).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static SnapshotMutableState mutableStateOf(Object value) {
        return (SnapshotMutableState) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static void setNodeProperty(Function2 setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The step after the composite key hash: setNodeProperty has already applied it, so nothing is left to do. */
    public static void markNodeUpdated(Composer composer) {
    }
}

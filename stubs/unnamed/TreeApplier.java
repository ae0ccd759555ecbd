// Stands in for androidx.compose.runtime.Applier as RecordingApplier replays into it: hands each call on to the
// real applier and keeps `current` (read as a field) up to date.
package unnamed;

import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function2;

public final class TreeApplier {
    public final Applier applier;
    public Object current;

    public TreeApplier(Applier applier) {
        this.applier = applier;
        this.current = applier.getCurrent();
    }

    public void clear() {
        applier.clear();
        current = applier.getCurrent();
    }

    public void down(Object node) {
        applier.down(node);
        current = applier.getCurrent();
    }

    public void up() {
        applier.up();
        current = applier.getCurrent();
    }

    public void swap(int index, int count) {
        applier.remove(index, count);
    }

    public void move(int from, int to, int count) {
        applier.move(from, to, count);
    }

    public void insertTopDown(int index, Object node) {
        applier.insertTopDown(index, node);
    }

    public void insert(int index, Object node) {
        applier.insertBottomUp(index, node);
    }

    public void apply(Function2 block, Object value) {
        applier.apply(block, value);
    }

    public void reuse() {
        applier.reuse();
    }

    public void onEndChanges() {
        applier.onEndChanges();
    }
}

// Stands in for androidx.collection's Set view of a ScatterSet (SetWrapper), whose backing set it exposes as set
// (also read as table).
package unnamed;

import androidx.collection.ScatterSet;

public final class SetWrapper {
    public final ScatterSet set;
    public final ScatterSet table;

    public SetWrapper(ScatterSet set) {
        this.set = set;
        this.table = set;
    }
}

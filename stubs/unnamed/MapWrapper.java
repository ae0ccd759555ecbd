// Stands in for androidx.collection's Map view of a ScatterMap (MapWrapper), whose backing map it exposes as table.
package unnamed;

import androidx.collection.ScatterMap;

public final class MapWrapper {
    public final ScatterMap table;

    public MapWrapper(ScatterMap table) {
        this.table = table;
    }
}

// Stands in for kotlin.collections' mapCapacity (the HashMap capacity for an expected size).
package unnamed;

import kotlin.collections.MapsKt;

public final class CollectionSizes {
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}

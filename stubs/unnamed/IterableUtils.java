// Stands in for kotlin.collections' collectionSizeOrDefault.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

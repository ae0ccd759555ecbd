// Stands in for kotlin.collections.EmptyList as the tree reads it (EmptyCollections.list).
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyCollections {
    public static final List list = CollectionsKt.emptyList();
}

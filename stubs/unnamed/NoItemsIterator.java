// Stands in for kotlin.collections.EmptyIterator (internal in the stdlib): the shared empty iterator.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class NoItemsIterator {
    public static final Iterator INSTANCE = Collections.emptyIterator();

    private NoItemsIterator() {
    }
}

/*
 * Provides one shared empty set. AbstractSet derives contains, equals and hashCode from the empty
 * iterator and the zero size, and its inherited add throws.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The empty set that a CountState holds when nothing is uncertain. */
public final class NoItemsSet extends AbstractSet<Object> {
    public static final NoItemsSet INSTANCE = new NoItemsSet();

    /**
     * The private constructor keeps INSTANCE the only object of the class.
     */
    private NoItemsSet() {
    }

    @Override
    public final Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public final int size() {
        return 0;
    }
}

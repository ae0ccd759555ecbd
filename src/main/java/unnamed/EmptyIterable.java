/*
 * A shared Kotlin Sequence with no elements; its iterator is the shared NoItemsIterator.INSTANCE.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class EmptyIterable implements Sequence {

    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return NoItemsIterator.INSTANCE;
    }
}

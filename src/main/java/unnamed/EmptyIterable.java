package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements ItemSequence {

    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        // Every call returns the same shared iterator instance.
        return NoItemsIterator.INSTANCE;
    }
}

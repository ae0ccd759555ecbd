/*
 * Base for persistent lists whose changing operations return new lists and leave this one as it
 * is. Bulk addition goes through a mutable builder. Membership is built on indexOf, while
 * iteration and sub-lists come from listIterator and SubListView.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.functions.Function1;

public abstract class ImmutableListBase extends AbstractListBase {
    public ImmutableListBase() {
        super(0);
    }
    
    public abstract ImmutableListBase insertAt(final int p0, final Object p1);
    
    public abstract ImmutableListBase addElement(final Object p0);
    
    /**
     * Copies this list into a builder, appends every element of collection in iteration order and
     * builds a fresh list; this list stays unchanged.
     */
    public ImmutableListBase addAllAsNew(final Collection collection) {
        final ListBuilder builder = this.builder();
        builder.addAll(collection);
        return builder.build();
    }
    
    public abstract ListBuilder builder();
    
    public abstract ImmutableListBase removeMatching(final Function1 p0);
    
    public abstract ImmutableListBase removeAt(final int p0);
    
    public abstract ImmutableListBase replaceAt(final int p0, final Object p1);
    
    @Override
    public final boolean contains(final Object o) {
        // Relies on indexOf returning -1 for an absent element, so equality here is whatever
        // indexOf uses.
        return this.indexOf(o) != -1;
    }
    
    @Override
    public final boolean containsAll(final Collection<?> collection) {
        // An empty collection is contained in any list, including an empty one.
        if (collection.isEmpty()) {
            return true;
        }
        final Iterator iterator = collection.iterator();
        // Stops at the first element that is not found; each element costs one indexOf lookup.
        while (iterator.hasNext()) {
            if (!this.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }
    
    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }
    
    @Override
    public final List subList(final int n, final int n2) {
        // The returned view refers to this list, and bounds handling is left to SubListView.
        return new SubListView(this, n, n2);
    }
}

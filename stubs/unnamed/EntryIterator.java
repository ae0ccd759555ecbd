// Stands in for kotlinx.collections.immutable's PersistentHashMapBuilderEntriesIterator: the builder's entries.
package unnamed;

import java.util.Iterator;

/**
 * remove() throws here, while the library's iterator removes the entry.
 */
public final class EntryIterator implements Iterator<Object> {
    public final Iterator<?> entries;

    public EntryIterator(HashMapBuilder map) {
        this.entries = map.map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}

// Stands in for kotlinx.collections.immutable's PersistentHashMapBuilderKeysIterator(builder, path): the builder's
// keys (the trie path cursors are kept; HashMapBuilder hands on to a LinkedHashMap, so its keys are read from that).
package unnamed;

import java.util.Iterator;

/**
 * remove() throws here, while the library iterator removes the key from its builder.
 */
public final class KeyIterator implements Iterator<Object> {
    public final TrieCursor[] path;
    public final Iterator<Object> keys;

    public KeyIterator(HashMapBuilder map, TrieCursor[] path) {
        this.path = path;
        this.keys = map.map.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }
}

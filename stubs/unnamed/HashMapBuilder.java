// Stands in for kotlinx.collections.immutable's PersistentHashMapBuilder (internal) as MapViewCollection uses it: a
// mutable map with a size field; hands on to a LinkedHashMap.
package unnamed;

import java.util.LinkedHashMap;

public final class HashMapBuilder {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    public int size;

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public Object put(Object key, Object value) {
        Object old = map.put(key, value);
        size = map.size();
        return old;
    }

    public Object remove(Object key) {
        Object old = map.remove(key);
        size = map.size();
        return old;
    }

    public boolean remove(Object key, Object value) {
        boolean removed = map.remove(key, value);
        size = map.size();
        return removed;
    }

    public void clear() {
        map.clear();
        size = 0;
    }
}

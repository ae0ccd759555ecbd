/*
 * Live set view over a HashMapBuilder whose behaviour is switched by kind: 0 makes it the entry
 * set, any other value the key set. Size, contains, removal, clearing and iteration all go to the
 * shared map. Changes made through the view therefore reach the builder, and changes to the
 * builder show in the view. Adding is refused in both modes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection extends SizedSetBase {

    /**
     * Fixed at construction; only the value 0 is special, and all other values behave alike.
     */
    public final byte kind;
    public final HashMapBuilder map;

    public MapViewCollection(HashMapBuilder map, byte kind) {
        this.kind = (byte) kind;
        this.map = map;
    }

    @Override
    public final int count() {
        switch (kind) {
            case 0:
                return map.size;
            default:
                return map.size;
        }
    }

    /**
     * Elements can only enter through the map itself, so both modes throw
     * UnsupportedOperationException.
     */
    @Override
    public final boolean add(Object obj) {
        switch (kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                HashMapBuilder builder = this.map;
                Map.Entry entry = (Map.Entry) obj;
                // get also returns null for a missing key, which is why a null value needs the
                // containsKey check below.
                Object value = builder.get(entry.getKey());
                if (value != null) {
                    return value.equals(entry.getValue());
                }
                // For example, (k, null) is contained when k maps to null, but not when k is
                // absent.
                return entry.getValue() == null && builder.containsKey(entry.getKey());
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new EntryIterator(this.map);
            default:
                // Key iteration gets its own array of eight TrieNodeCursor objects, each built
                // with (byte) 1.
                TrieCursor[] cursors = new TrieCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new TrieNodeCursor((byte) 1);
                }
                return new KeyIterator(this.map, cursors);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                return this.map.remove(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
            default:
                HashMapBuilder builder = this.map;
                // Presence is checked first so the result reports whether the key was there, even
                // when its value is null.
                if (builder.containsKey(obj)) {
                    builder.remove(obj);
                    return true;
                }
                return false;
        }
    }
}

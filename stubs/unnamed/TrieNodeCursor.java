// Stands in for kotlinx.collections.immutable's TrieNodeKeysIterator (kind 1) and TrieNodeValuesIterator (other kinds):
// each step yields the key or value of the next data entry (two buffer slots).
package unnamed;

public final class TrieNodeCursor extends TrieCursor {
    public final byte kind;

    public TrieNodeCursor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        Object result = buffer[kind == 1 ? index : index + 1];
        index += 2;
        return result;
    }
}

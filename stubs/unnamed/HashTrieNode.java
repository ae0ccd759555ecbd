// Stands in for kotlinx.collections.immutable's TrieNode (internal) as TrieIterator reads it: the buffer (data entries,
// key and value in two slots each, then child nodes) and the bit map of the data entries.
package unnamed;

public class HashTrieNode {
    public static final HashTrieNode EMPTY = new HashTrieNode(0, new Object[0]);

    public final int dataMap;
    public final Object[] buffer;

    public HashTrieNode(int dataMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.buffer = buffer;
    }
}

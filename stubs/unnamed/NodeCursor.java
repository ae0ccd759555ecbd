// Stands in for kotlinx.collections.immutable's TrieNodeBaseIterator (internal): a cursor over one trie node's buffer;
// next() is the subclass's (key, value or entry).
package unnamed;

public abstract class NodeCursor {
    public Object[] buffer = HashTrieNode.EMPTY.buffer;
    public int dataSize;
    public int index;

    public final void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public abstract Object next();
}

// Stands in for kotlinx.collections.immutable's TrieNodeBaseIterator under MapViewCollection's name (= NodeCursor).
package unnamed;

public abstract class TrieCursor extends NodeCursor {
}

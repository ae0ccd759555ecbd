// Stands in for kotlinx.collections.immutable's TrieNodeBaseIterator under CompositeLayout's name (= NodeCursor).
package unnamed;

public abstract class NodeIterator extends NodeCursor {
}

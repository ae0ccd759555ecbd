/*
 * A final trie iterator built from an owner and a starting path of node iterators.
 */
package unnamed;

public final class CompositeLayout extends TrieIterator {
    public CompositeLayout(TrieOwner owner, NodeIterator[] path) {
        super(owner, path);
    }
}

// Stands in for kotlinx.collections.immutable's TrieNode under CompositeLayout's name (= HashTrieNode).
package unnamed;

public class TrieOwner extends HashTrieNode {
    public TrieOwner(int dataMap, Object[] buffer) {
        super(dataMap, buffer);
    }
}

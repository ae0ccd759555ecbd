/*
 * path is a stack with one NodeCursor per trie level, and index is the level whose cursor
 * currently points at data. Each node's buffer holds its entries first, two slots per entry,
 * followed by child nodes. The constructor positions the iterator on the first entry. next returns
 * that entry and then calls ensureNextPath, which either advances to the following entry or sets
 * hasPath to false. remove is not supported.
 */
package unnamed;

import java.util.Iterator;

/**
 * A depth-first iterator for [HashTrieNode].
 */
public abstract class TrieIterator implements Iterator, ReadOnlyMarker {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Constructor.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public TrieIterator(final HashTrieNode trieNode, final NodeCursor[] path) {
        // findLeaf can write path[7] when it descends from level 6, so path needs at least eight
        // cursors.
        this.path = path;
        this.hasPath = true;
        // dataSize is bitCount(dataMap) * 2. For example, dataMap 0b1011 means 3 entries taking
        // buffer slots 0 to 5, so any children start at slot 6.
        path[0].reset(trieNode.buffer, Integer.bitCount(trieNode.dataMap) * 2, 0);
        this.index = 0;
        this.ensureNextPath();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Constructor.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Private.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public final void ensureNextPath() {
        int currentIndex = index;
        final NodeCursor node = path[currentIndex];
        // Fast path: the current cursor still has data, so nothing needs to move.
        if (node.index < node.dataSize) {
            return;
        }
        // iterates from the stack top to the root, finding the first node with any children left to
        // iterate.
        for (int pathIndex = currentIndex; -1 < pathIndex; pathIndex--) {
            // Searches this level and its remaining children for data, starting at the cursor's
            // current position.
            int leafIndex = findLeaf(pathIndex);
            // if no leaves were found, we will try to iterate on another node of the current level.
            if (leafIndex == -1 && path[pathIndex].index < path[pathIndex].buffer.length) {
                NodeCursor n = path[pathIndex];
                // Steps past a child subtree that held no data and searches again.
                n.index = n.index + 1;
                leafIndex = findLeaf(pathIndex);
            }
            if (leafIndex != -1) {
                this.index = leafIndex;
                return;
            }
            // Once this level is exhausted, the parent cursor moves past the child that was just
            // finished.
            if (pathIndex > 0) {
                NodeCursor previousLevelNode = path[pathIndex - 1];
                previousLevelNode.index = previousLevelNode.index + 1;
            }
            // resets this level to the empty node.
            this.path[pathIndex].reset(HashTrieNode.EMPTY.buffer, 0, 0);
        }
        // Reached only when every level from the current one up to the root is exhausted.
        this.hasPath = false;
    }

    public final int findLeaf(final int currentLevel) {
        final NodeCursor node = path[currentLevel];
        // The cursor is still within the entry slots, so this level has data.
        if (node.index < node.dataSize) {
            return currentLevel;
        }
        // Slots from dataSize up to the buffer length hold child nodes. The child at the cursor is
        // loaded into the next level, and the search continues there.
        if (node.index < node.buffer.length) {
            final HashTrieNode child = (HashTrieNode) node.buffer[node.index];
            // At level 7, dataSize equals the buffer length, so findLeaf never looks for children
            // below it. An empty buffer there returns -1.
            if (currentLevel == 6) {
                // the deepest level uses the whole buffer
                path[currentLevel + 1].reset(child.buffer, child.buffer.length, 0);
            } else {
                path[currentLevel + 1].reset(child.buffer, Integer.bitCount(child.dataMap) * 2, 0);
            }

            return findLeaf(currentLevel + 1);
        }

        // No entries and no children remain from this cursor's position.
        return -1;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Private.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Public.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final boolean hasNext() {
        return hasPath;
    }

    @Override
    public Object next() {
        if (hasPath) {
            // The element at the current cursor is read first, then the following one is located
            // before returning, so hasNext is already correct for the next call.
            final Object next = this.path[index].next();
            ensureNextPath();
            return next;
        }
        IteratorFailures.noNext();
        return null;
    }

    @Override
    public void remove() { throw new UnsupportedOperationException(
            "Operation is not supported for read-only collection"); }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Public.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Properties.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public final NodeCursor[] path;
    public boolean hasPath;
    public int index;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Properties.
    ////////////////////////////////////////////////////////////////////////////////////////////////

}

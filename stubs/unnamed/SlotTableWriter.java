// Stands in for androidx.compose.runtime.SlotWriter (Kotlin-internal in the Compose runtime): a group table of
// five ints per group (key, 0x40000000 node flag | node count, parent, size, data index), kept in index order
// without a gap, with the members the change-list copies call.
package unnamed;

import java.util.Arrays;

public final class SlotTableWriter {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public int currentGroup;
    public int currentGroupEnd;
    public int parent = -1;

    /**
     * Returns the index unchanged, since this table has no gap; SlotWriter maps indexes from its
     * gap start onward to addresses past the gap.
     */
    public int addressOf(int index) {
        return index;
    }

    public int groupSize(int index) {
        return groups[index * 5 + 3];
    }

    public boolean isNode(int index) {
        return (groups[index * 5 + 1] & 0x40000000) != 0;
    }

    public int parentAt(int[] groups, int index) {
        return groups[index * 5 + 2];
    }

    public Object node(int index) {
        return isNode(index) ? slots[groups[index * 5 + 4]] : null;
    }

    public int anchorIndex(Anchor anchor) {
        return anchor.location;
    }

    public boolean isInGroup(int index, int group) {
        return index > group && index < (group == parent ? currentGroupEnd : group + groupSize(group));
    }

    public void advanceBy(int amount) {
        currentGroup += amount;
    }

    public void startGroup() {
        parent = currentGroup;
        currentGroupEnd = parent + groupSize(parent);
        currentGroup++;
    }

    /** Moves past the current group and returns the nodes it holds. */
    public int skipGroup() {
        int group = currentGroup;
        currentGroup += groupSize(group);
        return isNode(group) ? 1 : groups[group * 5 + 1] & 0x3FFFFFF;
    }

    public void endGroup() {
        currentGroup = currentGroupEnd;
        parent = parentAt(groups, parent);
        currentGroupEnd = parent < 0 ? groups.length / 5 : parent + groupSize(parent);
    }

    /** Drops the current group: later groups move up, and the enclosing groups shrink by its size. */
    public boolean removeGroup() {
        int start = currentGroup;
        int size = groupSize(start);
        int count = groups.length / 5 - size;
        System.arraycopy(groups, (start + size) * 5, groups, start * 5, (count - start) * 5);
        groups = Arrays.copyOf(groups, count * 5);
        for (int i = start; i < count; i++) {
            if (groups[i * 5 + 2] >= start) groups[i * 5 + 2] -= size;
        }
        for (int p = parent; p >= 0; p = groups[p * 5 + 2]) {
            groups[p * 5 + 3] -= size;
        }
        currentGroupEnd -= size;
        // This always returns false and leaves slots in place; SlotWriter also drops the group's
        // slots and reports whether anchors were removed.
        return false;
    }
}

// Stands in for kotlinx.collections.immutable's ImmutableList.SubList: a view of list from fromIndex to toIndex.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class SubListView extends AbstractList {
    public final List list;
    public final int fromIndex;
    public final int toIndex;

    public SubListView(List list, int fromIndex, int toIndex) {
        this.list = list;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public Object get(int index) {
        // There is no index check here, unlike SubList, which throws for an index outside the
        // view.
        return list.get(fromIndex + index);
    }

    @Override
    public int size() {
        return toIndex - fromIndex;
    }
}

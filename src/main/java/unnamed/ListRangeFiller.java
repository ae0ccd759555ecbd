/*
 * Inserts a list of nodes into the applier at consecutive indices, starting from a stored offset.
 */
package unnamed;

import java.util.List;

public final class ListRangeFiller extends OperationBase {
    public static final ListRangeFiller INSTANCE = new ListRangeFiller(0, 2, 1);

    @Override
    public final void execute(OpArgs args, NodeApplier applier, SlotTableWriter slots, ApplyState lifecycleManager, ErrorSink errorContext) {
        int offset = ((IndexHolder) args.getObject(0)).value;
        List nodes = (List) args.getObject(1);
        int size = nodes.size();
        for (int i = 0; i < size; i++) {
            Object node = nodes.get(i);
            int index = offset + i;
            // Each node is inserted both top-down and bottom-up at the same index. Example: offset
            // 3 with two nodes uses indices 3 and 4.
            applier.insertTopDown(index, node);
            applier.insertBottomUp(index, node);
        }
    }

    public ListRangeFiller(int intCount, int objectCount, int variant) {
        super(intCount, objectCount, variant);
    }
}

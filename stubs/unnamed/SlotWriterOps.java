// Stands in for androidx.compose.runtime.changelist.OperationKt.positionToParentOf (Kotlin-internal).
package unnamed;

public final class SlotWriterOps {
    /** Leaves groups until index lies inside the current parent, moving the applier up out of each node left. */
    public static void seekTo(SlotTableWriter slots, NodeApplier applier, int index) {
        while (!(index > slots.parent && index < slots.currentGroupEnd)) {
            if (slots.isNode(slots.parent)) applier.moveUp();
            slots.endGroup();
        }
    }
}

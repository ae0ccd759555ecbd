/*
 * A reusable operation with a single shared instance; when executed, it removes the current slot
 * group's nodes through the applier and then removes the group itself.
 */
package unnamed;

public final class ArcDefaults extends OperationBase {
    public static final ArcDefaults INSTANCE;

    static {
        INSTANCE = new ArcDefaults(0, 0, 3);
    }

    @Override
    public final void execute(OpArgs args, NodeApplier applier, SlotTableWriter slots, ApplyState rememberManager, ErrorSink context) {
        SharedOps.removeGroupNodes(slots, applier, 0);
        slots.removeGroup();
    }

    public ArcDefaults(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}

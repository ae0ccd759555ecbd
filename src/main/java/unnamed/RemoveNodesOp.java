/*
 * A singleton applier operation that reads a single int argument, a count, and moves the applier
 * up that many times. It uses no object arguments, which matches INSTANCE's 1 int and 0 objects.
 */
package unnamed;

/**
 * Calls [NodeApplier#moveUp] [count] times.
 *
 * @param count The number of calls, read from the operation's first int.
 */
public final class RemoveNodesOp extends OperationBase {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Public.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final void execute(
            final OpArgs op,
            final NodeApplier applier,
            final SlotTableWriter writer,
            final ApplyState state,
            final ErrorSink errors) {
        final int count = op.getInt(0);

        // A count of 0 or less makes no calls. A count of 3 calls moveUp three times in a row.
        for (int index = 0; index < count; index++) {
            applier.moveUp();
        }
    }

    /**
     * The single int slot configured here is the one read by getInt(0).
     */
    public static final RemoveNodesOp INSTANCE = new RemoveNodesOp(1, 0, 2);

    public RemoveNodesOp(final int intCount, final int objectCount, final int kind) {
        super(intCount, objectCount, kind);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // End region Public.
    ////////////////////////////////////////////////////////////////////////////////////////////////

}

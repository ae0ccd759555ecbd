/*
 * A singleton applier operation with 0 ints, 4 objects and kind 1. Its execute reads the four
 * object slots, inserts the reference into the source composition, and then raises a compose
 * error.
 */
package unnamed;

/**
 * Operation that resolves the state for movable content. Resolution is not supported, so it always
 * fails.
 */
public final class MovableContentResolveOp extends OperationBase {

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
        // Object slots: 0 is the target context, 1 the composition receiving the reference, and 2
        // and 3 are references.
        final MovableReference reference = (MovableReference) op.getObject(2);
        final MovableReference parentContext = (MovableReference) op.getObject(3);
        final CompositionHandle from = (CompositionHandle) op.getObject(1);
        final ParentContext to = (ParentContext) op.getObject(0);

        // The insert happens before the error, so the composition already holds the reference when
        // the operation fails.
        from.insertReference(reference);
        RuntimeErrors.composeError("Could not resolve state for movable content");
        // This guarantees execute never completes normally, even if composeError were to return.
        throw new NothingValueException();
    }

    /**
     * The counts 0 ints and 4 objects match the getObject(0) to getObject(3) reads.
     */
    public static final MovableContentResolveOp INSTANCE = new MovableContentResolveOp(0, 4, 1);

    public MovableContentResolveOp(final int intCount, final int objectCount, final int kind) {
        super(intCount, objectCount, kind);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // End region Public.
    ////////////////////////////////////////////////////////////////////////////////////////////////

}

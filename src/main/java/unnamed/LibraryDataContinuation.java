/*
 * Continuation state for collecting from a DataPair source. On resume it stores the incoming
 * result, sets the top bit of label, and calls source.collect again with itself as the
 * continuation.
 */
package unnamed;

public final class LibraryDataContinuation extends SuspendLambda {
    public final DataPair source;

    public LibraryDataContinuation(DataPair source, SuspendLambda completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public CountState job;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(this);
    }
}

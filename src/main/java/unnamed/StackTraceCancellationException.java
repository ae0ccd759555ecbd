/*
 * A CancellationException base whose fillInStackTrace sets the stack trace to
 * Coroutines.EMPTY_TRACE and returns without calling the superclass. This skips capturing the
 * current call stack each time an instance is created.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.CancellationException;

public abstract class StackTraceCancellationException extends CancellationException {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Public.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override @NonNull public final Throwable fillInStackTrace() {
        // Every branch sets the same trace, so kind never changes the outcome.
        switch (kind) {
            case 0:
                setStackTrace(Coroutines.EMPTY_TRACE);
                break;
            case 1:
                setStackTrace(Coroutines.EMPTY_TRACE);
                break;
            default:
                setStackTrace(Coroutines.EMPTY_TRACE);
                break;
        }
        return this;
    }

    public StackTraceCancellationException(
            final String message, final byte kind) {
        super(message);
        // The Throwable constructor calls fillInStackTrace before this assignment runs, so kind is
        // still 0 at that point. Because every branch is identical, this has no effect.
        this.kind = kind;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Public.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public final byte kind;

}

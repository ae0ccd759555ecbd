// Stands in for compose-ui's CancelTimeoutCancellationException (Kotlin-internal there): the
// cause a pointer-event timeout job is cancelled with once its block has ended.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelTimeout {
    public static final CancellationException e = new CancellationException();

    private CancelTimeout() {
    }
}

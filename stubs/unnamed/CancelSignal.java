// Stands in for the CancellationException a gesture scope is cancelled with once its block has finished (the
// library class is not visible in the code).
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelSignal extends CancellationException {
    public CancelSignal() {
        super();
    }
}

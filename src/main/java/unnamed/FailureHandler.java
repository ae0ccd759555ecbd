/*
 * Completion node that disposes the wrapped handle when a failure is reported, and that reports
 * itself as never active.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class FailureHandler extends CompletionNode {

    public final DisposableHandle handler;

    public FailureHandler(DisposableHandle handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.handler.dispose();
    }
}

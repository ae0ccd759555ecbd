/*
 * Wraps a load callback so that its executor is shut down once either outcome has been delivered,
 * even if the delegate throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends LoadCallback {
    public final LoadCallback delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(LoadCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable error) {
        try {
            this.delegate.onFailure(error);
        } finally {
            // The shutdown sits in finally, so it runs even when the delegate throws; queued tasks
            // may still finish, but no new ones are accepted.
            this.executor.shutdown();
        }
    }

    @Override
    public final void onSuccess(ContentBundle result) {
        try {
            this.delegate.onSuccess(result);
        } finally {
            this.executor.shutdown();
        }
    }
}

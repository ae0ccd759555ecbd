// Stands in for a kotlinx.coroutines.Job that the tree waits for (CoroutineBuilders.awaitTask joins it).
package unnamed;

import kotlinx.coroutines.Job;

public final class PendingWork {
    public final Job job;

    public PendingWork(Job job) {
        this.job = job;
    }
}

// Stands in for the job that kotlinx.coroutines.Job(parent) creates (JobImpl).
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class RootJob extends JobImpl {
    public RootJob(Job parent) {
        super(parent);
    }
}

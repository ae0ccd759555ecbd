// Stands in for foundation MutatorMutex.Mutator (private there): a running mutation's priority and job.
package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

public final class Mutation {
    public final MutatePriority priority;
    public final Job job;

    public Mutation(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}

// Stands in for foundation MutatorMutex (its current mutator and lock are private there).
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public class MutationMutex {
    public final AtomicReference<Mutation> current = new AtomicReference<>();
    public final Mutex mutex = MutexKt.Mutex(false);

    /** Makes mutation the current one and cancels the previous one, unless that has a higher priority. */
    public void claim(Mutation mutation) {
        while (true) {
            Mutation previous = current.get();
            if (previous != null && mutation.priority.compareTo(previous.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (current.compareAndSet(previous, mutation)) {
                if (previous != null) {
                    // Cancels with a null cause, where foundation's MutatorMutex cancels with a
                    // MutationInterruptedException.
                    previous.job.cancel(null);
                }
                return;
            }
        }
    }
}

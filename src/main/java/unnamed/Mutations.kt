package unnamed

import androidx.compose.foundation.MutatePriority as MutationPriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Runs [block] as the current mutation. A running mutation of equal or lower
 * priority is cancelled; a running one of higher priority makes this call fail.
 */
suspend fun <R> MutationMutex.mutate(priority: MutationPriority, block: suspend () -> R): R = coroutineScope {
    val mutation = Mutation(priority, coroutineContext[Job]!!)
    while (true) {
        val previous = current.get()
        // Strict comparison, so an equal priority replaces the running mutation rather than
        // failing.
        if (previous != null && mutation.priority < previous.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // Retries if another mutation swapped in after the read above.
        if (current.compareAndSet(previous, mutation)) {
            // The cancelled mutation still holds the lock until its finally block runs, so
            // withLock below waits for it.
            previous?.job?.cancel()
            break
        }
    }
    mutex.withLock {
        try {
            block()
        } finally {
            // Clears only if still the current one, leaving a newer mutation's claim intact.
            current.compareAndSet(mutation, null)
        }
    }
}

/**
 * Claims the mutex for a new mutation of [priority] and runs [block] while
 * holding its lock.
 */
suspend fun ScopedMutationMutex.mutate(priority: MutationPriority, block: MutationBlock) = coroutineScope {
    val mutation = ScopedMutation(priority, coroutineContext[Job]!!)
    claim(mutation)
    mutex.withLock {
        try {
            block()
        } finally {
            current.compareAndSet(mutation, null)
        }
    }
}

// Stands in for foundation MutatorMutex.mutateWith's block (run in its own coroutine scope): claims the mutex at
// priority, then runs block on receiver under its lock.
package unnamed

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class MutateBlock(
    private val priority: MutatePriority,
    private val mutex: MutationMutex,
    private val block: Function2<Any?, Any?, Any?>,
    private val receiver: Any?,
    completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ::mutate.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun mutate(): Any? {
        // Takes the caller's own job, where foundation's mutateWith takes that of a fresh
        // coroutineScope, so interruption cancels only that.
        val mutation = Mutation(priority, coroutineContext[Job]!!)
        mutex.claim(mutation)
        return mutex.mutex.withLock {
            try {
                (block as Any as suspend (Any?) -> Any?)(receiver)
            } finally {
                mutex.current.compareAndSet(mutation, null)
            }
        }
    }
}

// Stands in for kotlin.coroutines.CoroutineContext under the name SuspendResumer.java gives it.
package unnamed;

public interface TaskContext extends kotlin.coroutines.CoroutineContext {
}

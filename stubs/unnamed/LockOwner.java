// Stands in for the owner token of a kotlinx.coroutines Mutex lock (any object; the tree only passes it).
package unnamed;

public final class LockOwner {
}

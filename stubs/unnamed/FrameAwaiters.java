// Stands in for the registry of FrameClock variant 1: a(awaiter, owner) registers the
// awaiter with the owner and returns the handle that removes it again.
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class FrameAwaiters {
    public DisposableHandle a(FrameAwaiter awaiter, FrameOwner owner) {
        synchronized (owner.awaiters) {
            owner.awaiters.add(awaiter);
        }
        return () -> {
            synchronized (owner.awaiters) {
                owner.awaiters.remove(awaiter);
            }
        };
    }
}

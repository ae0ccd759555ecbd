// Stands in for kotlinx.coroutines.sync.MutexImpl as the tree unlocks it: its owner field (OWNER_UPDATER) and
// release(owner), which hands on to the real Mutex's unlock.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;

public final class LockState {
    public static final AtomicReferenceFieldUpdater<LockState, Object> OWNER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(LockState.class, Object.class, "owner");
    public volatile Object owner;
    public final Mutex mutex;

    public LockState(Mutex mutex) {
        this.mutex = mutex;
    }

    public void release(Object owner) {
        // The owner field is left as it was, while MutexImpl.unlock resets its own owner to none.
        mutex.unlock(owner);
    }
}

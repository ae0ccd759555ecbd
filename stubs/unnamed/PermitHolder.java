// Stands in for kotlinx.coroutines' SemaphoreImpl as the tree releases it: hands on to a real Semaphore.
package unnamed;

import kotlinx.coroutines.sync.Semaphore;

public final class PermitHolder {
    public final Semaphore semaphore;

    public PermitHolder(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    public void releasePermit() {
        semaphore.release();
    }
}

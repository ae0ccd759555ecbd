// Stands in for the merged plain-object class (kind 0: the lock object of the typeface request cache).
package unnamed;

public final class SyncLock {
    public final byte kind;

    public SyncLock(byte kind) {
        this.kind = kind;
    }
}

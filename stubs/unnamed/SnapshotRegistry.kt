// Stands in for compose-runtime's global snapshot internals (Kotlin-internal there): modified always reports entries,
// and advanceGlobal hands on to Snapshot.sendApplyNotifications(), which checks the real modified set itself.
package unnamed

import androidx.compose.runtime.snapshots.Snapshot

object SnapshotRegistry {
    @JvmField val lock = Any()

    @JvmField val globalSnapshot = GlobalSnapshot()

    fun advanceGlobal() = Snapshot.sendApplyNotifications()

    class GlobalSnapshot {
        @JvmField val modified: Modified? = Modified()
    }

    class Modified {
        fun hasEntries() = true
    }
}

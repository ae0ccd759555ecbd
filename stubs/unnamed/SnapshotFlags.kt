// Stands in for compose-ui GlobalSnapshotManager's private flag that an apply notification is pending.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

object SnapshotFlags {
    @JvmField val pending = AtomicBoolean(false)
}

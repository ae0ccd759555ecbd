// Stands in for the Compose runtime's RememberManager / RememberEventDispatcher (Kotlin-internal): the nodes
// whose release is still pending.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class RememberManager {
    public final Set<Object> pendingReleases = new HashSet<>();
}

// Stands in for kotlin.jvm.internal.markers.KMappedMarker (marks a Java view of a read-only Kotlin collection type).
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlyMarker extends KMappedMarker {
}

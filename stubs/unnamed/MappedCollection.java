// Stands in for kotlin.jvm.internal.markers.KMutableSet (the marker of a Kotlin mutable set).
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

public interface MappedCollection extends KMutableSet {
}

// Stands in for Composer.Companion.Empty (the marker of an empty remembered slot) under the tree's holder name.
package unnamed;

import androidx.compose.runtime.Composer;

public final class SlotMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}

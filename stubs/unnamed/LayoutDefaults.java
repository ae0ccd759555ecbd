// Stands in for the empty alignment-line map that a layout without alignment lines reports (kotlin emptyMap()).
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class LayoutDefaults {
    public static final Map NO_ALIGNMENT_LINES = MapsKt.emptyMap();

    private LayoutDefaults() {
    }
}

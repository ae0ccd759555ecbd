// Stands in for the iterator of androidx.compose.ui.graphics.vector.VectorGroup: its children in order, read-only.
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class GroupIterator implements Iterator, KMappedMarker {
    public final Iterator children;

    public GroupIterator(List children) {
        this.children = children.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public Object next() {
        return children.next();
    }
}

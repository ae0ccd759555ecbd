/*
 * Abstract set whose size() is whatever the subclass's count() reports.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSetBase extends AbstractSet implements Set, MappedCollection {
    public abstract int count();

    @Override
    public final int size() {
        return count();
    }
}

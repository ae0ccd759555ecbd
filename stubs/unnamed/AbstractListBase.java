// Stands in for kotlin.collections.AbstractList (ImmutableListBase's base): hands on to java.util.AbstractList, which
// supplies indexOf and listIterator(index) from get and size. The int argument is the tree's and unused.
package unnamed;

import java.util.AbstractList;

public abstract class AbstractListBase extends AbstractList<Object> {
    protected AbstractListBase(int unused) {
    }
}

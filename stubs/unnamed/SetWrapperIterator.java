// Stands in for the iterator object of androidx.collection's MutableSetWrapper: the slot index of the element
// handed out last, for remove().
package unnamed;

public final class SetWrapperIterator {
    public int current = -1;
}

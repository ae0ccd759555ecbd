// Stands in for foundation's LazyListInterval(key, type, item) that DispatchLambda adds to the list's intervals
// (IntervalList); LazyHolder names the type only for a field.
package unnamed;

public class ItemEntry {
    public final Object key;
    public final Object type;
    public final Object item;

    public ItemEntry(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}

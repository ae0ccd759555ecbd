// Stands in for androidx.collection's values view of a ScatterMap; backing is that map.
package unnamed;

public final class ValueCollection {
    public final Object backing;

    public ValueCollection(Object backing) {
        this.backing = backing;
    }
}

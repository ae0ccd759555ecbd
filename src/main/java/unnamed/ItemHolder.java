/*
 * Holds one list item and exposes it as an item source.
 */
package unnamed;

public final class ItemHolder implements ItemSource {
    public final ListItem item;

    public ItemHolder(ListItem item) {
        this.item = item;
    }
}

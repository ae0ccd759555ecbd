/*
 * Turns an index into a key by applying selector to the list item at that position.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The key of the list item at an index (kind 0): the selector's key of that item of the list. */
public final class ItemKey implements Function1<Object, Object> {
    public final Function1 selector;
    public final List list;
    public final byte kind;

    public ItemKey(Function1 selector, List list, byte kind) {
        this.selector = selector;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        // The index arrives boxed as an Integer, and an index outside the list throws from
        // List.get.
        return this.selector.invoke(this.list.get((Integer) index));
    }
}

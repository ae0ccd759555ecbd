/*
 * Returns an EntryDetails' uniqueId as the key of its row, whatever kind holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The key of a row of the About list: for kind 0 (a library) its unique id. */
public final class KeySelector implements Function1<Object, Object> {
    public final byte kind;

    public KeySelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return ((EntryDetails) item).uniqueId;
    }
}

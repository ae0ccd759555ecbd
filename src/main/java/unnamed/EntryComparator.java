/*
 * Sorts library entries for the list, either by unique id or by name, chosen by the kind given at
 * construction.
 */
package unnamed;

import java.util.Comparator;

/** Orders of the libraries: kind 10 by unique id, kind 11 by name, ignoring case. */
public final class EntryComparator implements Comparator<Object> {
    public final byte kind;

    public EntryComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        EntryDetails first = (EntryDetails) a;
        EntryDetails second = (EntryDetails) b;
        // Any kind other than 10 sorts by title. Both arguments must be EntryDetails with the
        // compared field non-null, and uniqueId compares case-sensitively.
        return this.kind == 10 ? first.uniqueId.compareTo(second.uniqueId) : first.title.compareToIgnoreCase(second.title);
    }
}

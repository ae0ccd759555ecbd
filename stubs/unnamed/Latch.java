// Stands in for compose-runtime Latch (Kotlin-internal there): a = whether it is open,
// b = the lock, c = the continuations waiting for it to open.
package unnamed;

import java.util.ArrayList;

public final class Latch {
    public boolean a = true;
    public final Object b = new Object();
    public final ArrayList<Object> c = new ArrayList<>();
}

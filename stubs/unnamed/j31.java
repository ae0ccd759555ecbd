// Stands in for compose-ui's semantics-modifier id counter (SemanticsModifierKt.lastIdentifier), which the tree reads.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class j31 {
    public static final AtomicInteger a = new AtomicInteger(0);
}

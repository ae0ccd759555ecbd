// Stands in for compose-ui's semantics-modifier id counter (SemanticsModifierKt.lastIdentifier), which the tree reads.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SemanticsIds {
    public static final AtomicInteger lastIdentifier = new AtomicInteger(0);
}

// Stands in for kotlin.jvm.functions.Function2 under the tree's name (an applier's apply block, not a suspend function).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2 {
}

// Stands in for kotlin.jvm.functions.Function1 under the tree's name (a placement block).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1 {
}

// Stands in for kotlin.jvm.functions.Function1 under the tree's name.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
}

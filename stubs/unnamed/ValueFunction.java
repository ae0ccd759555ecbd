// Stands in for kotlin.jvm.functions.Function1 under the tree's name (DispatchLambda).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueFunction extends Function1 {
}

// Stands in for kotlin.jvm.functions.Function0 under the tree's name (DispatchLambda kind 2).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0 {
}

// Stands in for kotlin.jvm.functions.Function3 under the tree's name.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ThreeArgFunction extends Function3 {
}

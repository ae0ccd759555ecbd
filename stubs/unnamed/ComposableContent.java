// Stands in for a composable content lambda (Function2 of composer and changed flags) under the tree's name.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableContent extends Function2 {
}

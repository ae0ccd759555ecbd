// Stands in for kotlin.jvm.functions.Function1 as an element predicate (ImmutableListBase.removeMatching).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ElementPredicate extends Function1<Object, Boolean> {
}

// Stands in for kotlin.jvm.functions.Function1 in its obfuscated form (h = invoke).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface r10 extends Function1 {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        return h(p1);
    }
}

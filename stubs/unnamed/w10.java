// Stands in for kotlin.jvm.functions.Function3 in its obfuscated form (c = invoke).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface w10 extends Function3 {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}

// Stands in for kotlin.jvm.functions.Function2 in its obfuscated form (e = invoke).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface v10 extends Function2 {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, p2);
    }
}

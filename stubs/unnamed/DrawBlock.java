// Stands in for kotlin.jvm.functions.Function1 as a draw block (draw = invoke on a DrawScope).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DrawBlock extends Function1 {
    Object draw(Object scope);

    @Override
    default Object invoke(Object scope) {
        return draw(scope);
    }
}

// Stands in for the next-value lambda of generateSequence(nextFunction) ({ seed() }), DispatchLambda kind 1.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NextFunction implements Function1<Object, Object> {
    public final Function0 seed;
    public final byte kind;

    public NextFunction(Function0 seed, byte kind) {
        this.seed = seed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object previous) {
        return seed.invoke();
    }
}

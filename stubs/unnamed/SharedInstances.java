// Stands in for the shared runner that SuspendTask label 10 calls with an explicit continuation: it runs a suspend
// action (a Function2 of the Context and the continuation) on the given Context.
// Its suspend members take the continuation typed Object: Kotlin reads a Java instance method whose last parameter is a
// Continuation as a suspend function, and the tree's Kotlin state machines pass their continuation explicitly.
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;

public final class SharedInstances {
    public static final SharedInstances contextRunner = new SharedInstances();

    private SharedInstances() {
    }

    public Object execute(Context context, Function2 action, Object continuation) {
        return action.invoke(context, continuation);
    }
}

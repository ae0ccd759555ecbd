// Stands in for the suspend handler of SuspendTask label 20: it hands the value on to its suspend block.
// Its suspend members take the continuation typed Object: Kotlin reads a Java instance method whose last parameter is a
// Continuation as a suspend function, and the tree's Kotlin state machines pass their continuation explicitly.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueHandler {
    public final Function2 block;

    public ValueHandler(Function2 block) {
        this.block = block;
    }

    public Object handle(Object value, Object continuation) {
        return block.invoke(value, continuation);
    }
}

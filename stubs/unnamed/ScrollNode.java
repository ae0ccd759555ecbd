// Stands in for the scroll node that SuspendTask label 18 dispatches a scroll delta to (not visible in the code):
// its controller hands the packed Offset delta and the flag on to the suspend dispatch function it was given.
// Its suspend members take the continuation typed Object: Kotlin reads a Java instance method whose last parameter is a
// Continuation as a suspend function, and the tree's Kotlin state machines pass their continuation explicitly.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ScrollNode {
    public final Controller controller;

    public ScrollNode(Function3 dispatch) {
        this.controller = new Controller(dispatch);
    }

    public static final class Controller {
        public final Function3 dispatch;

        Controller(Function3 dispatch) {
            this.dispatch = dispatch;
        }

        public Object dispatchScroll(long delta, boolean flag, Object continuation) {
            return dispatch.invoke(delta, flag, continuation);
        }
    }
}

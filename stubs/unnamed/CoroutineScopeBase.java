// Stands in for kotlinx.coroutines.internal.ScopeCoroutine(context, uCont) as the tree writes it: (continuation,
// context), the caller's continuation kept as `continuation` (ScopeCoroutine.uCont).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class CoroutineScopeBase extends ScopeCoroutine<Object> {
    public final Continuation continuation;

    public CoroutineScopeBase(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
        this.continuation = continuation;
    }
}

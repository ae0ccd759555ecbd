// Stands in for kotlinx.coroutines.CancellableContinuationImpl as the tree builds it: (resumeMode, delegate), with
// resume(value) and result() (the library's getResult(), Kotlin-internal there).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableCont extends CancellableContinuationImpl<Object> {
    public CancellableCont(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public void resume(Object value) {
        resumeWith(value);
    }

    public Object result() {
        return getResult();
    }

    /** initCancellability, getResult and invokeOnCancellation under their short names. */
    public void t() {
        initCancellability();
    }

    public Object s() {
        return getResult();
    }

    public void v(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        invokeOnCancellation(handler);
    }
}

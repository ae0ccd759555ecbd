// Stands in for the owner of the suspend function whose continuation SuspendContinuation.java is: call(a, b,
// continuation) is that function in compiled form, re-entered with the continuation after a suspension. Nothing in
// the tree implements it.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTarget {
    Object call(Object first, Object second, Continuation continuation);
}

// Stands in for a frame awaiter: a = the continuation to resume, b = the frame callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FrameAwaiter {
    public CancellableCont a;
    public Function1 b;
}

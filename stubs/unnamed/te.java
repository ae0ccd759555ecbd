// Stands in for a frame awaiter under its short name: a = the continuation to resume, b = the frame callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class te {
    public CancellableCont a;
    public Function1 b;
}

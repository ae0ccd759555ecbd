// Stands in for a frame awaiter in its obfuscated form: a = the continuation to resume, b = the frame callback.
package unnamed;

public final class te {
    public CancellableCont a;
    public r10 b;
}

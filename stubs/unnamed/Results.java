// Stands in for kotlin.ResultKt.throwOnFailure under the tree's holder name.
package unnamed;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

// Stands in for R8's shared static holder of library functions under this name (each member says which).
package unnamed;

public final class ResourceHelpers {
    /** kotlin.ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}

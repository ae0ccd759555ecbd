// Stands in for the shared static holder of library functions under this name (each member says which).
package unnamed;

public final class ResourceHelpers {
    /** kotlin.ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** compose-ui's stringResource(id). */
    public static String string(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** compose-ui's painterResource(id). */
    public static ImageSource painter(int id, androidx.compose.runtime.Composer composer) {
        return new ImageSource(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0));
    }
}

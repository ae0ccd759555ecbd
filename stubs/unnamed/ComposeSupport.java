// Stands in for the shared static holder under this name (each member says what it hands on to).
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeSupport {
    /** foundation's Spacer(modifier). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** The About sheet's line after a library's developers (EntryDetails.summaryOf). */
    public static String summaryOf(EntryDetails details) {
        return EntryDetails.summaryOf(details);
    }

    /** compose-runtime's updateChangedFlags(flags): the changed bits a restart passes on. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

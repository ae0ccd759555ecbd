// Stands in for a merged holder: foundation's MutatePriority values (Default, UserInput) and
// kotlinx.coroutines.Dispatchers.Default (background).
package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Dispatch {
    public static final MutatePriority Default = MutatePriority.Default;
    public static final MutatePriority UserInput = MutatePriority.UserInput;
    public static final CoroutineDispatcher background = Dispatchers.getDefault();

    private Dispatch() {
    }
}

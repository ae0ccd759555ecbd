// Stands in for androidx.activity.result.ActivityResultRegistry as DispatchLambda kind 1 (a copy of its register, which
// nothing in the tree builds) reads it: the registry's maps, whose real fields are private.
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultRegistry {
    public final Bundle pendingResults = new Bundle();
    public final Map codeToKey = new LinkedHashMap();
    public final LinkedHashMap keyToCode = new LinkedHashMap();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final Map keyToCallback = new LinkedHashMap();
}

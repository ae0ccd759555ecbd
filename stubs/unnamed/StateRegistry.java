// Stands in for androidx.compose.runtime.saveable.SaveableStateRegistry under the tree's member names: register =
// registerProvider, containsValue = canBeSaved, getMap = performSave, get = consumeRestored.
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public interface StateRegistry {
    SaveableStateRegistry.Entry register(String key, Function0 valueProvider);

    boolean containsValue(Object value);

    Map getMap();

    Object get(String key);
}

// Stands in for a SaveableStateRegistry seen through the tree's StateRegistry names: hands on to the real registry.
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public class BaseStateRegistry implements StateRegistry {
    public final SaveableStateRegistry registry;

    public BaseStateRegistry(SaveableStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public SaveableStateRegistry.Entry register(String key, Function0 valueProvider) {
        return registry.registerProvider(key, valueProvider);
    }

    @Override
    public boolean containsValue(Object value) {
        return registry.canBeSaved(value);
    }

    @Override
    public Map getMap() {
        return registry.performSave();
    }

    @Override
    public Object get(String key) {
        return registry.consumeRestored(key);
    }
}

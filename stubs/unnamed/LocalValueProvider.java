// Stands in for compose-runtime's ValueHolder (a composition-local value read against the current locals).
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public interface LocalValueProvider {
    Object read(CompositionLocalMap locals);
}

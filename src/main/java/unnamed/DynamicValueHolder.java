/*
 * Supplies a composition-local value by reading the wrapped Compose State on every read call,
 * ignoring the locals map it is given. Equality compares the wrapped State by reference, while
 * hashCode uses the State's own hashCode.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

public final class DynamicValueHolder
implements LocalValueProvider {
    public final State state;

    public DynamicValueHolder(State state) {
        this.state = state;
    }

    @Override
    public final Object read(CompositionLocalMap locals) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DynamicValueHolder)) {
            return false;
        }
        // The comparison is by reference, so two holders over distinct but equal-valued states are
        // not equal.
        return this.state == ((DynamicValueHolder)object).state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}

// Stands in for androidx.lifecycle.AtomicReference (Lifecycle.internalScopeRef): `scopeRef` is the java AtomicReference it wraps.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopeHolder {
    public final AtomicReference<Object> scopeRef = new AtomicReference<>();
}

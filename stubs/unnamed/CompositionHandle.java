// Stands in for androidx.compose.runtime.CompositionContext as a change-list argument: hands insertReference on
// to the real context's insertMovableContent.
package unnamed;

import androidx.compose.runtime.CompositionContext;

public final class CompositionHandle {
    public final CompositionContext context;

    public CompositionHandle(CompositionContext context) {
        this.context = context;
    }

    public void insertReference(MovableReference reference) {
        context.insertMovableContent$runtime(reference.reference);
    }
}

// Stands in for kotlinx.coroutines' job completion node (JobNode: onCancelling read as isActive(), invoke as onFailure),
// usable as the completion handler that Job.invokeOnCompletion takes.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class CompletionNode implements Function1 {
    public abstract boolean isActive();

    public abstract void onFailure(Throwable cause);

    @Override
    public final Object invoke(Object cause) {
        onFailure((Throwable) cause);
        return Unit.INSTANCE;
    }
}

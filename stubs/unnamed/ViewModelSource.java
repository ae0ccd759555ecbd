// Stands in for the merged producer lambdas of the activity's `by viewModels()`: kind 1 the view-model store,
// 0 the default factory, 2 the default creation extras.
package unnamed;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;

public final class ViewModelSource implements Function0<Object> {
    public final ComponentActivity activity;
    public final byte kind;

    public ViewModelSource(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}

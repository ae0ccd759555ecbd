// Stands in for compose-ui's internal PopupLayout as DispatchLambda kind 2 (a copy of Popup's DisposableEffect that
// nothing in the tree builds) uses it: a view with its window manager and layout parameters, and update(...) for
// updateParameters(onDismissRequest, properties, testTag, layoutDirection).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import kotlin.jvm.functions.Function0;

public abstract class PopupLayout extends View {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;

    public PopupLayout(Context context, WindowManager.LayoutParams layoutParams) {
        super(context);
        this.windowManager = context.getSystemService(WindowManager.class);
        this.layoutParams = layoutParams;
    }

    public abstract void update(Function0 onDismissRequest, WindowFlagsKey properties, String testTag, LayoutDirectionValue layoutDirection);
}

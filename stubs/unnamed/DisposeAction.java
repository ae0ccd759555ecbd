// Stands in for the DisposableEffectResult of DispatchLambda kinds 1 and 2 (activity-compose's launcher registration:
// target the LauncherHolder, kind 0; compose-ui's Popup: target the PopupLayout, kind 2). Nothing in the tree builds
// those kinds; disposing drops the holder's launcher or removes the popup's view.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeAction implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public DisposeAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // The libraries also unregister the launcher or dispose the popup's composition; this stub
        // only drops the launcher or removes the view.
        if (kind == 0) {
            ((LauncherHolder) target).launcher = null;
        } else {
            PopupLayout popup = (PopupLayout) target;
            popup.windowManager.removeViewImmediate(popup);
        }
    }
}

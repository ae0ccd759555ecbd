// Stands in for compose-ui's PopupLayout as the popup-position poll (SuspendTask label 2) reads it; the real class
// is internal: the popup's view, the view it is anchored to, its last location on screen, and its re-positioning.
package unnamed;

import android.view.View;

public final class PopupHost {
    public final View popupView;
    public final View ownerView;
    public final int[] locationOnScreen = new int[2];
    public final Runnable reposition;

    public PopupHost(View popupView, View ownerView, Runnable reposition) {
        this.popupView = popupView;
        this.ownerView = ownerView;
        this.reposition = reposition;
    }

    public boolean isAttachedToWindow() {
        return popupView.isAttachedToWindow();
    }

    public void updatePosition() {
        reposition.run();
    }
}

// Stands in for compose-ui AndroidUiDispatcher (its fields are private there): f = its
// Choreographer, h = the lock, j = the frame callbacks to run on the next frame, m = whether its own frame callback
// n is posted; n runs the callbacks queued in j.
package unnamed;

import android.view.Choreographer;
import java.util.ArrayList;

public final class UiDispatcher {
    public final Choreographer f;
    public final Object h = new Object();
    public final ArrayList<Choreographer.FrameCallback> j = new ArrayList<>();
    public boolean m;
    public final Choreographer.FrameCallback n = this::doFrame;

    public UiDispatcher(Choreographer choreographer) {
        this.f = choreographer;
    }

    /**
     * Runs only the callbacks queued in j, while AndroidUiDispatcher's own frame callback first
     * runs its queued dispatch tasks as well.
     */
    private void doFrame(long frameTimeNanos) {
        ArrayList<Choreographer.FrameCallback> callbacks;
        synchronized (h) {
            m = false;
            callbacks = new ArrayList<>(j);
            j.clear();
        }
        for (Choreographer.FrameCallback callback : callbacks) {
            callback.doFrame(frameTimeNanos);
        }
    }
}

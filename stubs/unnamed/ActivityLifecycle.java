// Stands in for androidx.lifecycle.Lifecycle/LifecycleRegistry as the tree reads it: hands on to the real lifecycle, keeps
// its state in the field `state`, and holds the slot of its coroutine scope (Lifecycle.internalScopeRef) in `holder`.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

public final class ActivityLifecycle {
    public final Lifecycle lifecycle;
    public final ScopeHolder holder = new ScopeHolder();
    /**
     * Written by the constructor's observer; unlike LifecycleRegistry's currentState, assigning it
     * does not move the lifecycle.
     */
    public Lifecycle.State state;

    public ActivityLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.state = lifecycle.getCurrentState();
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> state = lifecycle.getCurrentState());
    }

    public Lifecycle.State getCurrentState() {
        return lifecycle.getCurrentState();
    }

    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }
}

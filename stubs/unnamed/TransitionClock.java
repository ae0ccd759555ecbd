// Stands in for androidx.compose.animation.core.Transition as its frame lambda reads it (those members are
// private or Kotlin-internal): start and play time, the running flag, the seek target, onFrame. It holds no
// child animations, so every frame ends the transition, as the real one ends when all its animations finish.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TransitionClock {
    public final LongState startTime = new LongState(Long.MIN_VALUE);
    public final LongState playTime = new LongState(0L);
    public final RunState state = new RunState();
    public Object seekTarget;
    public boolean seeking;

    public boolean isSeeking() {
        return seeking;
    }

    public void onFrame(long playTime, boolean scaleToEnd) {
        startTime.setLong(Long.MIN_VALUE);
        state.running.setValue(Boolean.FALSE);
    }

    /** Stands in for the transition's TransitionState (isRunning). */
    public static final class RunState {
        public final MutableState running = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}

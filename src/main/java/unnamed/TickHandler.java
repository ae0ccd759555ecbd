/*
 * A one-argument function with two modes set by its constructor. Mode 0 tests a tracked item
 * against an angle, records in a shared BooleanRef whether a match has been seen, and returns true
 * until one has. Mode 1 is a frame callback: it turns a frame time into play time for a
 * TransitionClock, scaled by factor, and passes that play time to the clock.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class TickHandler implements Function1 {
    public final byte kind;
    public final float factor;
    public final Object target;

    public TickHandler(TransitionClock clock, float factor) {
        this.kind = 1;
        this.target = clock;
        this.factor = factor;
    }

    public TickHandler(float factor, BooleanRef seen) {
        this.kind = 0;
        this.factor = factor;
        this.target = seen;
    }

    @Override
    public final Object invoke(Object obj) {
        Object valueOf;
        switch (this.kind) {
            case 0:
                TrackedObject item = (TrackedObject) obj;
                boolean waiting = Intrinsics.areEqual(item.status(), "waiting");
                boolean matches = false;
                if (item.orientation() != null) {
                    Orientation orientation = item.orientation();
                    float angle = this.factor;
                    OrientationMapping mapping = OrientationMappings.VALUES;
                    // Horizontal matches angles up to 30, and any other orientation matches angles
                    // above 30 up to 90; for example, 45 matches Vertical but not Horizontal.
                    if (orientation == Orientation.Horizontal ? angle <= 30.0f : angle > 30.0f && angle <= 90.0f) {
                        matches = true;
                    }
                }
                BooleanRef seen = (BooleanRef) this.target;
                boolean settled = false;
                // Once seen is true it stays true, so every later item returns false whether or
                // not it matches.
                if (seen.element || (waiting && matches)) {
                    settled = true;
                }
                seen.element = settled;
                return Boolean.valueOf(!settled);
            default:
                long frameTime = (Long) obj;
                TransitionClock clock = (TransitionClock) this.target;
                if (!clock.isSeeking()) {
                    LongState startTime = clock.startTime;
                    // Long.MIN_VALUE marks a start time that has not been set; the first frame
                    // becomes the start time and marks the clock as running.
                    if (startTime.getLong() == Long.MIN_VALUE) {
                        startTime.setLong(frameTime);
                        clock.state.running.setValue(Boolean.TRUE);
                    }
                    long playTime = frameTime - startTime.getLong();
                    float scale = this.factor;
                    if (scale != 0.0f) {
                        // Play time is divided by factor, so 1000 elapsed with a factor of 2 gives
                        // 500; a factor of 0 leaves it unscaled, and onFrame is then told true.
                        double scaled = (double) playTime / scale;
                        if (Double.isNaN(scaled)) {
                            Errors.illegalArgument("Cannot round NaN value.");
                            return null;
                        }
                        playTime = Math.round(scaled);
                    }
                    if (clock.seekTarget == null) {
                        clock.playTime.setLong(playTime);
                    }
                    clock.onFrame(playTime, scale == 0.0f);
                }
                valueOf = Unit.INSTANCE;
                return valueOf;
        }
    }
}

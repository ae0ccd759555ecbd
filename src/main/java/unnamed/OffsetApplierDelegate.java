package unnamed;

import androidx.compose.animation.core.Easing;
import kotlin.jvm.functions.Function2;

/**
 * An applier that offsets the root-level insert, remove and move calls of a delegate applier.
 * It can also wrap a tween animation spec built from a duration, a delay and an easing.
 */
public final class OffsetApplierDelegate implements na, VectorizedDurationSpec {
    /**
     * Added to the index of insert, remove and move calls made at the root.
     */
    public final int offset;
    /**
     * The number of calls to down without a balancing call to up. The offset only applies while
     * this is zero, as it is meant for the root insertions, removals and moves.
     */
    public int downCount;
    public final Object delegate;

    public OffsetApplierDelegate(int duration, int delay, Easing easing) {
        this.offset = duration;
        this.downCount = delay;
        delegate = new VectorizedFloatSpec(new FloatTween(duration, delay, easing));
    }

    @Override
    public void c(int index, Object instance) {
        ((na) delegate).c(index + (downCount == 0 ? offset : 0), instance);
    }

    /**
     * Entering a node moves later calls below the root, where no offset is added.
     */
    @Override
    public void d(Object node) {
        downCount++;
        ((na) delegate).d(node);
    }

    @Override
    public void e() {
        ((na) delegate).e();
    }

    @Override
    public void f(int index, Object instance) {
        ((na) delegate).f(index + (downCount == 0 ? offset : 0), instance);
    }

    /**
     * Both ends of a move shift while count stays, e.g. offset 3 turns h(0, 2, 1) into h(3, 5, 1).
     */
    @Override
    public void h(int from, int to, int count) {
        int offset;
        if (downCount == 0) {
            offset = this.offset;
        } else {
            offset = 0;
        }
        ((na) delegate).h(from + offset, to + offset, count);
    }

    @Override
    public Object i() {
        return ((na) delegate).i();
    }

    @Override
    public void j(int index, int count) {
        ((na) delegate).j(index + (downCount == 0 ? offset : 0), count);
    }

    @Override
    public int k() {
        return downCount;
    }

    @Override
    public VectorValue l(long playTime, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((VectorizedFloatSpec) delegate).l(playTime, initialValue, targetValue, initialVelocity);
    }

    @Override
    public void m(Function2 block, Object value) {
        ((na) delegate).m(block, value);
    }

    @Override
    public int n() {
        return offset;
    }

    @Override
    public VectorValue o(long playTime, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
        return ((VectorizedFloatSpec) delegate).o(playTime, initialValue, targetValue, initialVelocity);
    }

    /**
     * Each q must pair with an earlier d so downCount returns to zero and root offsets apply
     * again.
     */
    @Override
    public void q() {
        if (downCount <= 0) {
            ImmediateRuntimeErrors.a("OffsetApplier up called with no corresponding down");
        }
        downCount--;
        ((na) delegate).q();
    }

    public OffsetApplierDelegate(na delegate, int offset) {
        this.delegate = delegate;
        this.offset = offset;
    }
}

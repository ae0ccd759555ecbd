/*
 * Hands a tap point and a radius to CountingViewModel.toggle as a two-argument Kotlin function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to CountingViewModel.toggle(point, radius) (kind 0). */
public final class FunctionRef2 extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public FunctionRef2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * p0 must be a CountPoint and p1 a non-null Float, which is unboxed into the radius in image
     * pixels.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        ((CountingViewModel) this.receiver).toggle((CountPoint) p0, (Float) p1);
        return Unit.INSTANCE;
    }
}

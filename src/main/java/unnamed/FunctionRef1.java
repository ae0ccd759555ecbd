/*
 * Does for one-argument methods what FunctionRef0 does for none: invoke casts the argument to the
 * type the chosen method takes and calls that method on the receiver.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a one-argument CountingViewModel method: kind 1 adjustCrop, 2 markExemplar, 3 pickPhoto. */
public final class FunctionRef1 extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public FunctionRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        CountingViewModel cvm = (CountingViewModel) this.receiver;
        switch (kind) {
            case 1:
                cvm.adjustCrop((Area) p0);
                break;
            case 2:
                cvm.markExemplar((Area) p0);
                break;
            // Every kind other than 1 and 2 calls pickPhoto, and the argument must then be a Uri,
            // or the cast throws.
            default:
                cvm.pickPhoto((Uri) p0);
                break;
        }
        return Unit.INSTANCE;
    }
}

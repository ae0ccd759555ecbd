/*
 * Lets a CountingViewModel method be passed as a Kotlin function value. The reference keeps its
 * receiver, name and signature, and invoke picks the method by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a no-argument CountingViewModel method: kind 2 count, 3 exportFailed, 4 noCamera. */
public final class FunctionRef0 extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public FunctionRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The receiver must be the CountingViewModel the reference was made on.
        CountingViewModel cvm = (CountingViewModel) this.receiver;
        switch (kind) {
            case 2:
                cvm.count();
                break;
            case 3:
                cvm.exportFailed();
                break;
            // Every kind other than 2 and 3, not just 4, lands here.
            default:
                cvm.noCamera();
                break;
        }
        return Unit.INSTANCE;
    }
}

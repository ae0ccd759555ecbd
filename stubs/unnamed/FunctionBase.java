// Stands in for kotlin.jvm.internal.Lambda under the tree's name (arity given to the constructor).
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase extends Lambda {
    protected FunctionBase(int arity) {
        super(arity);
    }
}

// Stands in for the pointer node of foundation's drag internals as DispatchLambda kind 3 reads it (nothing in the tree
// builds that kind): the pointer changes seen so far and the velocity trackers; currentChange is the latest change.
package unnamed;

import java.util.List;

public final class DragPointerNode {
    public final List<PointerChange> pointers;
    public final VelocityPair velocity = new VelocityPair();

    public DragPointerNode(List<PointerChange> pointers) {
        this.pointers = pointers;
    }

    public static PointerChange currentChange(List<PointerChange> pointers) {
        return pointers.isEmpty() ? null : pointers.get(pointers.size() - 1);
    }
}

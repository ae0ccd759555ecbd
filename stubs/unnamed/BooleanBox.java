// Stands in for kotlin.jvm.internal.Ref.BooleanRef under the tree's name (DispatchLambda kind 3; the field is value).
package unnamed;

public final class BooleanBox {
    public boolean value;
}

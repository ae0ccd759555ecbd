// Stands in for kotlin.jvm.internal.Ref.FloatRef under the tree's name (DispatchLambda kind 3; the field is value).
package unnamed;

public final class FloatBox {
    public float value;
}

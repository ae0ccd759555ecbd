// Stands in for kotlin.jvm.internal.Ref.IntRef (a mutable int that lambdas share), read and written as `count`.
package unnamed;

public final class Counter implements java.io.Serializable {
    public int count;
}

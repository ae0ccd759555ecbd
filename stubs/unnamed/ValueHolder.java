// Stands in for compose-runtime's State as the tree's Java code reads it (getValue); MutableValueHolder is one.
// (Kotlin code of the tree names kotlin.jvm.internal.Ref.ObjectRef so; see CoroutineAliases.kt.)
package unnamed;

public interface ValueHolder {
    Object getValue();
}

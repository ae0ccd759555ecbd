// Stands in for ui-text's TypefaceDirtyTrackerLinkedList: a resolved typeface chained to the ones resolved before it;
// value is the typeface the result holds now.
package unnamed;

public final class TypefaceState {
    public final LoadedTypeface result;
    public final TypefaceState next;
    public final Object value;

    public TypefaceState(LoadedTypeface result, TypefaceState next) {
        this.result = result;
        this.next = next;
        this.value = result instanceof ImmutableTypeface ? ((ImmutableTypeface) result).value : null;
    }
}

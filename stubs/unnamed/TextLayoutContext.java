// Stands in for ui-text's AndroidParagraphIntrinsics as its font-span lambda reads it: owner is its typeface cache.
package unnamed;

public final class TextLayoutContext {
    public final Object owner;

    public TextLayoutContext(Object owner) {
        this.owner = owner;
    }
}

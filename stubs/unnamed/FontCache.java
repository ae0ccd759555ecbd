// Stands in for ui-text's paragraph typeface bookkeeping: the font resolver and the chain of typefaces resolved so far
// (TypefaceDirtyTrackerLinkedList).
package unnamed;

public final class FontCache {
    public final Object resolver;
    public TypefaceState resolved;

    public FontCache(Object resolver) {
        this.resolver = resolver;
    }
}

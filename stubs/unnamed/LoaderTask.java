// Stands in for the merged lambda class of the font resolver (kind 16: FontFamilyResolverImpl's createDefaultTypeface).
package unnamed;

public final class LoaderTask {
    public final FontResolver owner;
    public final byte kind;

    public LoaderTask(FontResolver owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

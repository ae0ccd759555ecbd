/*
 * Holds one optional label, and ItemsRowContent leaves out tags whose label is null.
 */
package unnamed;

/** A developer of a library (AboutLibraries' Developer); the label is the name, if the data gives one. */
public final class Tag {
    public final String label;

    public Tag(String label) {
        this.label = label;
    }
}

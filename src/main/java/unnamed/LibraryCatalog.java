/*
 * Holds one shared instance, Companion, and no state.
 */
package unnamed;

/** AboutLibraries' Libs (the parsed libraries and licences); only its companion is read. */
public final class LibraryCatalog {
    public static final LibraryCatalog Companion = new LibraryCatalog();
}

/*
 * Carries one library's data as immutable fields for the list and its detail sheet, plus a static
 * helper for the summary line.
 */
package unnamed;

import java.util.List;

/** One library of the about-libraries data (AboutLibraries' Library): what the list and its detail sheet show. */
public final class EntryDetails {
    public final String uniqueId;
    public final String version;
    public final String title;
    public final String description;
    /** The developers. */
    public final List<Tag> tags;
    /** The licences. */
    public final List<LicenseInfo> items;
    public final ScmInfo scm;

    /**
     * The lists are stored as given, without a copy.
     */
    public EntryDetails(String uniqueId, String version, String title, String description, List<Tag> tags, List<LicenseInfo> items, ScmInfo scm) {
        this.uniqueId = uniqueId;
        this.version = version;
        this.title = title;
        this.description = description;
        this.tags = tags;
        this.items = items;
        this.scm = scm;
    }

    /** The line shown after the developers: the library's version, or nothing. */
    public static String summaryOf(EntryDetails details) {
        // A missing version gives the empty string instead of null, so the caller can show the
        // result as it is.
        return details.version == null ? "" : details.version;
    }
}

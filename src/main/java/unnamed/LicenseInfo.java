/*
 * Holds one licence's fields and passes them on to DetailRow, which uses them to compare and show
 * the licence.
 */
package unnamed;

/**
 * One licence of the about-libraries data (AboutLibraries' License), keyed by its JSON key. As a row of the library
 * sheet it is distinct by SPDX id, else name, and shows its name and its text, else its URL.
 */
public final class LicenseInfo extends DetailRow {
    public final String name;
    public final String url;
    public final String year;
    public final String spdxId;
    public final String content;
    /**
     * key stays only in this class, because DetailRow receives no part of it.
     */
    public final String key;

    public LicenseInfo(String name, String url, String year, String spdxId, String content, String key) {
        super(spdxId, name, name, content, url);
        this.name = name;
        this.url = url;
        this.year = year;
        this.spdxId = spdxId;
        this.content = content;
        this.key = key;
    }
}

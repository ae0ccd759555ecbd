/*
 * Static tables of attribute ids grouped into border, shape, text, icon, text-appearance and
 * padding sets. Several ids appear in more than one table: 16843173 opens both the border and
 * padding tables, 2130771989 and 2130771990 are in both shape and icon, and 2130771992 is in both
 * text and icon. A position in one table therefore says nothing about positions in another.
 */
package unnamed;

public abstract class ThemeAttributes {
    public static final int[] ATTRS_BORDER = new int[]{16843173, 16843551, 16844359, 2130771970, 2130771995};
    public static final int[] ATTRS_SHAPE = new int[]{2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990};
    public static final int[] ATTRS_TEXT = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130771982, 2130771991, 2130771992, 2130771993, 2130772015};
    public static final int[] ATTRS_ICON = new int[]{2130771989, 2130771990, 2130771992};

    public static final int[] ATTRS_TEXT_APPEARANCE = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051 };

    public static final int[] ATTRS_PADDING = new int[] {
            16843173,
            16844052};
}

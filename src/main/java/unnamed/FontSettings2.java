/*
 * Mutable pair of a font family reference and a font weight reference, both null until assigned.
 */
package unnamed;

public final class FontSettings2 {
    public FontFamilyRef fontFamily;
    public FontWeightRef fontWeight;
}

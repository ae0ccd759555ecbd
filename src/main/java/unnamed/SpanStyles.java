/*
 * Holds default constants and a merge routine for paragraph formats. DEFAULT_LONG is the
 * unspecified text-unit value. merge first checks every override against the style, so an
 * unchanged style is returned as the same instance. It builds a new ParagraphFormat only when
 * something differs.
 */
package unnamed;

public abstract class SpanStyles {
    public static final int DEFAULT_INT;
    public static final long DEFAULT_LONG;

    static {
        DEFAULT_INT = 0;
        TextUnitKind[] kinds = TextUnits.kinds;
        DEFAULT_LONG = TextUnits.UNSPECIFIED;
    }

    // Returns the given style itself when no argument changes it, else a copy with the given values set.
    // A text unit whose type bits (0xff00000000L) are zero is unspecified and keeps the style's value.
    public static final ParagraphFormat merge(ParagraphFormat style, int textAlign, int weightDelta, long lineHeight,
            TextIndentSpec textIndent, PlatformParagraphSpec platformStyle, LineHeightSpec lineHeightStyle,
            int lineBreak, int hyphens, TextMotionSpec textMotion) {
        // A zero textAlign counts as not given. Note that weightDelta is matched against, and
        // below fills, the style's textDirection.
        if (textAlign == 0 || textAlign == style.textAlign) {
            TextUnitKind[] kinds = TextUnits.kinds;
            // Line height is compared with TextUnits.equal rather than ==. Example: an unspecified
            // lineHeight, null for every object and zero for every int returns style itself.
            if (((lineHeight & 0xff00000000L) == 0L || TextUnits.equal(lineHeight, style.lineHeight))
                    && (textIndent == null || textIndent.equals(style.textIndent))
                    && (weightDelta == 0 || weightDelta == style.textDirection)
                    && (platformStyle == null || platformStyle.equals(style.platformStyle))
                    && (lineHeightStyle == null || lineHeightStyle.equals(style.lineHeightStyle))
                    && (lineBreak == 0 || lineBreak == style.lineBreak)
                    && (hyphens == 0 || hyphens == style.hyphens)
                    && (textMotion == null || textMotion.equals(style.textMotion))) {
                return style;
            }
        }
        TextUnitKind[] kinds = TextUnits.kinds;
        // Each field takes the given value when it is given, and the style's value otherwise.
        long mergedLineHeight = (lineHeight & 0xff00000000L) == 0L ? style.lineHeight : lineHeight;
        TextIndentSpec mergedIndent = textIndent == null ? style.textIndent : textIndent;
        int mergedAlign = textAlign == 0 ? style.textAlign : textAlign;
        int mergedDirection = weightDelta == 0 ? style.textDirection : weightDelta;
        PlatformParagraphSpec currentPlatformStyle = style.platformStyle;
        // This has the same effect as for the other fields: the argument when non-null, else the
        // style's value.
        PlatformParagraphSpec mergedPlatformStyle = currentPlatformStyle != null && platformStyle == null
                ? currentPlatformStyle : platformStyle;
        LineHeightSpec mergedLineHeightStyle = lineHeightStyle == null ? style.lineHeightStyle : lineHeightStyle;
        int mergedLineBreak = lineBreak == 0 ? style.lineBreak : lineBreak;
        int mergedHyphens = hyphens == 0 ? style.hyphens : hyphens;
        TextMotionSpec mergedMotion = textMotion == null ? style.textMotion : textMotion;
        // A new instance is built even if only one field changed; style itself is never modified.
        return new ParagraphFormat(mergedAlign, mergedDirection, mergedLineHeight, mergedIndent, mergedPlatformStyle,
                mergedLineHeightStyle, mergedLineBreak, mergedHyphens, mergedMotion);
    }
}

// Stands in for ui-text's SpanStyle as the font-span lambda reads it (FontStyle and FontSynthesis boxed as StyleSpec and
// SynthesisSpec, since Java cannot call their mangled getters).
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class TextSpanStyle {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final StyleSpec fontStyle;
    public final SynthesisSpec fontSynthesis;

    public TextSpanStyle(FontFamily fontFamily, FontWeight fontWeight, StyleSpec fontStyle, SynthesisSpec fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }
}

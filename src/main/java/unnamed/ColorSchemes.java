/*
 * Maps a typography key token to the matching TextStyle of the Typography currently provided
 * through a composition local. It covers the fifteen base styles and their fifteen emphasized
 * variants.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

public abstract class ColorSchemes {
   /**
    * This is Material 3's local typography, so consumers get a Typography here, not a color
    * scheme.
    */
   public static final ProvidableCompositionLocal ColorSchemeKey = TypographyKt.getLocalTypography();

   /**
    * Reads the current Typography and then switches on the token's ordinal. Ordinals 0 to 14 give
    * the base styles grouped as body, display, headline, label and title, each going large,
    * medium, small. Ordinals 15 to 29 give the emphasized variant in the same order, so ordinal 22
    * yields headlineMediumEmphasized. The mapping is correct only while the enum's declaration
    * order matches these cases.
    */
   public static final TextStyle getColor(TypographyKeyTokens token, UiComposer composer) {
      Typography scale = (Typography)composer.consume(ColorSchemeKey);
      switch(token.ordinal()) {
      case 0:
         return scale.getBodyLarge();
      case 1:
         return scale.getBodyMedium();
      case 2:
         return scale.getBodySmall();
      case 3:
         return scale.getDisplayLarge();
      case 4:
         return scale.getDisplayMedium();
      case 5:
         return scale.getDisplaySmall();
      case 6:
         return scale.getHeadlineLarge();
      case 7:
         return scale.getHeadlineMedium();
      case 8:
         return scale.getHeadlineSmall();
      case 9:
         return scale.getLabelLarge();
      case 10:
         return scale.getLabelMedium();
      case 11:
         return scale.getLabelSmall();
      case 12:
         return scale.getTitleLarge();
      case 13:
         return scale.getTitleMedium();
      case 14:
         return scale.getTitleSmall();
      case 15:
         return scale.getBodyLargeEmphasized$material3();
      case 16:
         return scale.getBodyMediumEmphasized$material3();
      case 17:
         return scale.getBodySmallEmphasized$material3();
      case 18:
         return scale.getDisplayLargeEmphasized$material3();
      case 19:
         return scale.getDisplayMediumEmphasized$material3();
      case 20:
         return scale.getDisplaySmallEmphasized$material3();
      case 21:
         return scale.getHeadlineLargeEmphasized$material3();
      case 22:
         return scale.getHeadlineMediumEmphasized$material3();
      case 23:
         return scale.getHeadlineSmallEmphasized$material3();
      case 24:
         return scale.getLabelLargeEmphasized$material3();
      case 25:
         return scale.getLabelMediumEmphasized$material3();
      case 26:
         return scale.getLabelSmallEmphasized$material3();
      case 27:
         return scale.getTitleLargeEmphasized$material3();
      case 28:
         return scale.getTitleMediumEmphasized$material3();
      case 29:
         return scale.getTitleSmallEmphasized$material3();
      // An ordinal outside 0 to 29 goes to Errors.noWhenBranchMatched, and null is returned only
      // if that call returns normally.
      default:
         Errors.noWhenBranchMatched();
         return null;
      }
   }
}

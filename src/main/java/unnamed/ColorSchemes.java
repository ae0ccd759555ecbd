package unnamed;

public abstract class ColorSchemes {
   /**
    * Values read through this key are cast to TypeScale in getColor.
    */
   public static final LocalKey ColorSchemeKey = new LocalKey(new StaticValueFactory((byte)19), (byte)1);

   /**
    * Each token ordinal maps to a TypeScale field. Ordinals 0–14 are base styles and 15–29 their
    * emphasized variants, so reordering StyleToken changes the result.
    */
   public static final TextStyleSpec getColor(StyleToken token, UiComposer composer) {
      TypeScale scale = (TypeScale)composer.consume(ColorSchemeKey);
      switch(token.ordinal()) {
      case 0:
         return scale.bodyLarge;
      case 1:
         return scale.bodyMedium;
      case 2:
         return scale.bodySmall;
      case 3:
         return scale.displayLarge;
      case 4:
         return scale.displayMedium;
      case 5:
         return scale.displaySmall;
      case 6:
         return scale.headlineLarge;
      case 7:
         return scale.headlineMedium;
      case 8:
         return scale.headlineSmall;
      case 9:
         return scale.labelLarge;
      case 10:
         return scale.labelMedium;
      case 11:
         return scale.labelSmall;
      case 12:
         return scale.titleLarge;
      case 13:
         return scale.titleMedium;
      case 14:
         return scale.titleSmall;
      case 15:
         return scale.bodyLargeEmphasized;
      case 16:
         return scale.bodyMediumEmphasized;
      case 17:
         return scale.bodySmallEmphasized;
      case 18:
         return scale.displayLargeEmphasized;
      case 19:
         return scale.displayMediumEmphasized;
      case 20:
         return scale.displaySmallEmphasized;
      case 21:
         return scale.headlineLargeEmphasized;
      case 22:
         return scale.headlineMediumEmphasized;
      case 23:
         return scale.headlineSmallEmphasized;
      case 24:
         return scale.labelLargeEmphasized;
      case 25:
         return scale.labelMediumEmphasized;
      case 26:
         return scale.labelSmallEmphasized;
      case 27:
         return scale.titleLargeEmphasized;
      case 28:
         return scale.titleMediumEmphasized;
      case 29:
         return scale.titleSmallEmphasized;
      default:
         // Any ordinal above 29 ends here.
         Errors.noWhenBranchMatched();
         return null;
      }
   }
}

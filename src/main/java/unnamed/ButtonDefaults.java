/*
 * Holds button sizing constants that are computed once in a static initializer. The content
 * padding is 12 horizontally and 8 vertically, the minimum width is 58 and the minimum height is
 * 40.
 */
package unnamed;

public abstract class ButtonDefaults {
   public static final float MinHeight;
   public static final float MinWidth;
   public static final PaddingSpec ContentPadding;

   static {
      float start = LayoutUtils.startPadding;
      float end = LayoutUtils.endPadding;
      new PaddingSpec(start, 8.0F, end, 8.0F);
      // A negative end padding read from LayoutUtils is reported through Errors.illegalArgument
      // before any constant is assigned.
      if (!(end >= 0.0F)) {
         Errors.illegalArgument("Padding must be non-negative");
      }

      ContentPadding = new PaddingSpec(12.0F, 8.0F, 12.0F, 8.0F);
      if (!(8.0F >= 0.0F & 8.0F >= 0.0F)) {
         Errors.illegalArgument("Padding must be non-negative");
      }

      MinWidth = 58.0F;
      MinHeight = 40.0F;
   }
}

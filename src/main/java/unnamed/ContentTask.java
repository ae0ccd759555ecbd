/*
 * Replays a Surfaces.surface call as a restart function. It stores every argument of the call
 * together with its changed flags. When invoked with a composer and an int, it repeats the call
 * with the same arguments, the live composer and the captured flags normalised by
 * updateChangedFlags after bit 0 is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentTask implements Function2 {
   public final SurfaceShape shape;
   /**
    * This is a composable lambda that is forwarded as an argument to Surfaces.surface. The live
    * composer arrives later as invoke's first argument.
    */
   public final Function2 composer;
   public final SurfaceStyle style;
   public final Function2 trailingIcon;
   public final NoArgFunction content;
   public final SurfaceColors colors;
   public final long contentColor;
   public final float alpha;
   public final boolean enabled;
   public final UiModifier modifier;
   public final Function2 leadingIcon;
   public final int changed;
   public final long borderColor;
   public final long backgroundColor;

   /**
    * Parameters follow Surfaces.surface's order, so invoke forwards the fields one to one. The
    * three colors are kept as raw long values.
    */
   public ContentTask(NoArgFunction content, UiModifier modifier, SurfaceStyle style, float alpha, boolean enabled, SurfaceShape shape, long backgroundColor, long contentColor, long borderColor, Function2 leadingIcon, Function2 trailingIcon, SurfaceColors colors, Function2 composer, int changed) {
      this.content = content;
      this.modifier = modifier;
      this.style = style;
      this.alpha = alpha;
      this.enabled = enabled;
      this.shape = shape;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.colors = colors;
      this.composer = composer;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      UiComposer uiComposer = (UiComposer)first;
      ((Integer)second).getClass();
      // Only the captured flags matter. The int passed to invoke is cast, null-checked and then
      // discarded.
      int flags = ComposeSupport.updateChangedFlags(this.changed | 1);
      Surfaces.surface(this.content, this.modifier, this.style, this.alpha, this.enabled, this.shape, this.backgroundColor, this.contentColor, this.borderColor, this.leadingIcon, this.trailingIcon, this.colors, this.composer, uiComposer, flags);
      return Unit.INSTANCE;
   }
}

/*
 * A composable call packaged as a two-argument function. It captures five untyped arguments, the
 * changed flags and a kind tag. When invoked with a composer and an int, it calls the matching
 * composable again. Kind 0 replays ThemeHost.theme and any other kind replays Segments.segment,
 * each with the captured flags passed through ComposeSupport.updateChangedFlags after bit 0 is
 * set.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements TwoArgFunction {
   /**
    * Selects the composable that invoke re-enters: 0 for the theme, any other value for the
    * segment.
    */
   public final byte kind;
   public final Object target;
   public final Object state;
   public final Object options;
   public final Object theme;
   public final Object modifier;
   public final int changed;

   /**
    * The slots are untyped so that one class can carry either call. Their runtime types must match
    * the casts of the branch that kind selects, or invoke throws ClassCastException.
    */
   public ComposableAction(Object target, Object state, Object options, Object theme, Object modifier, int changed, byte kind) {
      this.kind = kind;
      this.target = target;
      this.state = state;
      this.options = options;
      this.theme = theme;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      int changed = this.changed;
      Object modifier = this.modifier;
      Object theme = this.theme;
      Object options = this.options;
      Object state = this.state;
      Object target = this.target;
      switch(kind) {
      case 0: {
         ColorScheme palette = (ColorScheme)target;
         Object motion = state;
         Shapes shapes = (Shapes)options;
         Typography typeScale = (Typography)theme;
         Function2 content = (Function2)modifier;
         UiComposer composer = (UiComposer)first;
         ((Integer)second).getClass();
         // The motion argument is passed through uncast. The int given to invoke is only
         // null-checked by its cast, and the captured flags are what reach the call.
         ThemeHost.theme(palette, motion, shapes, typeScale, content, composer, ComposeSupport.updateChangedFlags(changed | 1));
         return unit;
      }
      default: {
         SegmentState segmentState = (SegmentState)target;
         SegmentStyle style = (SegmentStyle)state;
         Float start = (Float)options;
         Float end = (Float)theme;
         SegmentShape shape = (SegmentShape)modifier;
         UiComposer composer = (UiComposer)first;
         ((Integer)second).getClass();
         // start and end stay boxed Floats, as Segments.segment receives them.
         Segments.segment(segmentState, style, start, end, shape, composer, ComposeSupport.updateChangedFlags(changed | 1));
         return unit;
      }
      }
   }
}

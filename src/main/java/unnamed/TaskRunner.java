/*
 * A three-argument function class whose behaviour is chosen by kind over one captured state
 * object. Kinds 0, 3 and the default take a cause, a value and a coroutine context. Kind 0
 * forwards the cause to a CancelHandler, kind 3 clears a LockState's owner and releases it, and
 * the default releases one permit. Kind 1 is a composed modifier factory that returns a clickable
 * modifier. Kind 2 is a composable column body that shows an entry's title, a joined subtitle and
 * de-duplicated detail rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

public final class TaskRunner implements ThreeArgFunction {
   public final byte kind;
   public final Object state;

   /**
    * Builds the kind 3 lock-release callback, and only lock is kept as state.
    */
   public TaskRunner(LockState lock, LockOwner owner) {
      this.kind = 3;
      this.state = lock;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object state = this.state;
      switch(kind) {
      case 0: {
         CancelHandler handler = (CancelHandler)state;
         Throwable cause = (Throwable)first;
         CoroutineContext context = (CoroutineContext)third;
         // Only the cause reaches the handler; the context is not used.
         handler.onCancel(cause);
         return unit;
      }
      case 1: {
         Function0 onClick = (Function0)state;
         Modifier modifier = (Modifier)first;
         UiComposer composer = (UiComposer)second;
         ((Integer)third).getClass();
         // Groups must close in the reverse of their start order. This outer group and the branch
         // group are both ended before the modifier is returned.
         composer.startGroup(-756081143);
         InteractionTracker tracker = null;
         Indication indication = (Indication)composer.consume(IndicationKt.getLocalIndication());
         // When an Indication is provided, no tracker is remembered and null is passed on.
         // Otherwise one InteractionTracker is created on first composition and kept in the slot
         // table, so recompositions reuse it. The branches open groups with different keys, so
         // their slots never mix.
         if (indication != null) {
            composer.startGroup(-1604682242);
         } else {
            composer.startGroup(-1604549624);
            Object slot = composer.nextSlot();
            if (slot == Composer.Companion.getEmpty()) {
               slot = new InteractionTracker();
               composer.updateSlot(slot);
            }

            tracker = (InteractionTracker)slot;
         }

         composer.endGroup(false);
         // Built on the root modifier with enabled set to true, and the captured state serves as
         // the click callback.
         Modifier clickable = Modifiers.clickable(ModifierRoot.INSTANCE, tracker, indication, true, null, null, onClick, 0);
         composer.endGroup(false);
         return clickable;
      }
      case 2: {
         EntryDetails details = (EntryDetails)state;
         ColumnScope column = (ColumnScope)first;
         UiComposer composer = (UiComposer)second;
         int changed = (Integer)third;
         column.getClass();
         // When changed & 0x11 equals 16, the composer may skip the body, and skipToGroupEnd then
         // keeps the previous output.
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Chains vertical scrolling, 24 of horizontal padding, 24 of bottom padding and then
            // navigation-bar insets padding, in that order.
            Modifier modifier = ModifierHelpers.paddingWithDefaults(ModifierHelpers.symmetricPaddingWithDefaults(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 24.0F, 0.0F, 2), 0.0F, 0.0F, 24.0F, 7).then(ComposeHelpers.windowInsetsPadding(Modifier.Companion, ComposeHelpers.NAVIGATION_BAR_INSETS));
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            UiNodeFactory.COMPANION.getClass();
            // Emits the column's layout node inline. A node is created only while inserting and
            // reused otherwise, and the policy, locals, key hash and modifier are then pushed onto
            // it.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode();
            } else {
               composer.useNode();
            }

            NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
            NodeUpdater.set(NodeSetters.setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(NodeSetters.setKeyHash, composer, boxedKeyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(NodeSetters.setModifier, composer, materialized);
            Texts.text(details.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography)composer.consume(ColorSchemes.ColorSchemeKey)).getHeadlineSmall(), composer, 0, 131070);
            Iterable tags = details.tags;
            // Null tag labels are dropped, so tags without a label add nothing to the joined text.
            ArrayList labels = new ArrayList<>();

            for(Tag tag : (Iterable<Tag>)tags) {
               String label = tag.label;
               if (label != null) {
                  labels.add(label);
               }
            }

            // The joined labels and the summary are filtered for emptiness before being joined
            // with " · ". A label string L with an empty summary gives just L, while both present
            // give "L · S".
            Iterable parts = ArrayLists.listOf(new String[]{CollectionJoins.joinToString(labels, null, null, null, null, 63), ComposeSupport.summaryOf(details)});
            ArrayList nonEmpty = new ArrayList<>();

            for(Object part : parts) {
               if (((String)part).length() > 0) {
                  nonEmpty.add(part);
               }
            }

            String subtitle = CollectionJoins.joinToString(nonEmpty, " · ", null, null, null, 62);
            TextStyle subtitleStyle = ((Typography)composer.consume(ColorSchemes.ColorSchemeKey)).getBodyMedium();
            Texts.text(subtitle, null, ColorLocals.onSurfaceVariant((ColorScheme)composer.consume(ColorLocals.localColors)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 131066);
            composer.startGroup(-1158524070);
            Iterable items = details.items;
            // seen.add returns false for a key already present, which drops later duplicates. A
            // row whose two keys are both null uses null as its key, so only the first such row
            // survives.
            HashSet seen = new HashSet<>();
            ArrayList distinct = new ArrayList<>();

            // keep the first row for each key, falling back to the secondary key
            for(Object item : items) {
               DetailRow row = (DetailRow)item;
               String key = row.primaryKey;
               if (key == null) {
                  key = row.fallbackKey;
               }

               if (seen.add(key)) {
                  distinct.add(item);
               }
            }

            // Each row is preceded by a 20-high spacer, including the first, which separates it
            // from the subtitle.
            int size = distinct.size();
            int index = 0;

            while(index < size) {
               Object item = distinct.get(index);
               ++index;
               DetailRow row = (DetailRow)item;
               ComposeSupport.spacer(composer, LayoutUtils.height(ModifierRoot.INSTANCE, 20.0F));
               String label = row.label;
               CompositionLocal typeKey = ColorSchemes.ColorSchemeKey;
               TextStyle labelStyle = ((Typography)composer.consume(typeKey)).getTitleSmall();
               CompositionLocal colorKey = ColorLocals.localColors;
               Texts.text(label, null, ColorLocals.primary((ColorScheme)composer.consume(colorKey)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 131066);
               String value = row.value;
               // Falls back to fallbackValue and then to an empty string, so a row with no value
               // still renders an empty text line.
               if (value == null) {
                  value = row.fallbackValue;
                  if (value == null) {
                     value = "";
                  }
               }

               TextStyle valueStyle = ((Typography)composer.consume(typeKey)).getBodySmall();
               // Values use the monospace font and the on-surface-variant color, while labels use
               // the primary color.
               Texts.text(value, null, ColorLocals.onSurfaceVariant((ColorScheme)composer.consume(colorKey)), 0L, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 130938);
            }

            composer.endGroup(false);
            // Closes the item group opened above and then the column node's group, matching their
            // start order.
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         LockState lock = (LockState)state;
         Throwable cause = (Throwable)first;
         Unit value = (Unit)second;
         CoroutineContext context = (CoroutineContext)third;
         // The owner slot is cleared before release, so whoever acquires the lock next does not
         // see the previous owner.
         LockState.OWNER_UPDATER.set(lock, null);
         lock.release(null);
         return unit;
      }
      default: {
         PermitHolder permits = (PermitHolder)state;
         Throwable cause = (Throwable)first;
         Unit value = (Unit)second;
         CoroutineContext context = (CoroutineContext)third;
         // Releases exactly one permit per invocation, whatever the cause.
         permits.releasePermit();
         return unit;
      }
      }
   }

   /**
    * General constructor for every kind. state must have the type that the chosen kind casts it
    * to.
    */
   public TaskRunner(Object state, byte kind) {
      this.kind = kind;
      this.state = state;
   }
}

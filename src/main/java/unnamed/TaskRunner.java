package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The kind byte picks the body. state is a cancel handler for 0, a click callback for 1, entry
 * details for 2, a lock for 3, and a permit holder otherwise.
 */
public final class TaskRunner implements ThreeArgFunction {
   public final byte kind;
   public final Object state;

   /**
    * This constructor always sets kind 3. The owner argument is not stored.
    */
   public TaskRunner(LockState lock, LockOwner owner) {
      this.kind = 3;
      this.state = lock;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      Object state = this.state;
      switch(kind) {
      case 0: {
         CancelHandler handler = (CancelHandler)state;
         Throwable cause = (Throwable)first;
         TaskContext context = (TaskContext)third;
         // Only the cause is forwarded. The other arguments are ignored.
         handler.onCancel(cause);
         return unit;
      }
      case 1: {
         NoArgFunction onClick = (NoArgFunction)state;
         UiModifier modifier = (UiModifier)first;
         UiComposer composer = (UiComposer)second;
         ((Integer)third).getClass();
         // The Integer argument above must be non-null, and its value is unused.
         composer.startGroup(-756081143);
         InteractionTracker tracker = null;
         IndicationSpec indication = (IndicationSpec)composer.consume(IndicationLocals.localIndication);
         // Each branch opens its own group key, so the remembered tracker slot exists only when no
         // indication is provided.
         if (indication != null) {
            composer.startGroup(-1604682242);
         } else {
            composer.startGroup(-1604549624);
            Object slot = composer.nextSlot();
            // The slot is empty only the first time. After that, the same tracker is reused.
            if (slot == SlotMarkers.EMPTY) {
               slot = new InteractionTracker();
               composer.updateSlot(slot);
            }

            tracker = (InteractionTracker)slot;
         }

         composer.endGroup(false);
         UiModifier clickable = UiUtils.clickable(ModifierRoot.INSTANCE, tracker, indication, true, null, null, onClick);
         // This closes the group opened at the start of this branch. Both endGroup calls must stay
         // paired with their starts.
         composer.endGroup(false);
         return clickable;
      }
      case 2: {
         EntryDetails details = (EntryDetails)state;
         ColumnContent column = (ColumnContent)first;
         UiComposer composer = (UiComposer)second;
         int changed = (Integer)third;
         column.getClass();
         // The second argument is false only when bits 0x11 of changed equal 0x10. So 0x10 gives
         // false and 0x11 gives true.
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            UiModifier modifier = UiUtils.chain(ModifierSupport.paddingEdges(ModifierSupport.paddingSymmetric(LayoutUtils.modifierFor(LayoutUtils.rememberState(composer)), 24.0F, 0.0F, 2), 0.0F, 0.0F, 24.0F, 7), UiUtils.defaultChain);
            ColumnPolicy policy = ColumnPolicies.columnPolicy(NodeSetters.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierSupport.materialize(composer, modifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            // A node is created while inserting and reused otherwise. The setters below apply to
            // either.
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
            TextComponent.text(details.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale)composer.consume(ColorSchemes.ColorSchemeKey)).headlineSmall, composer, 0, 131070);
            Iterable tags = details.tags;
            ArrayList labels = new ArrayList<>();

            // Tags whose label is null are dropped before joining.
            for(Tag tag : (Iterable<Tag>)tags) {
               String label = tag.label;
               if (label != null) {
                  labels.add(label);
               }
            }

            // Empty parts are removed before joining with " · ". With no labels and summary "X",
            // the subtitle is just "X".
            Iterable parts = ArrayLists.listOf(new String[]{CollectionJoins.joinToString(labels, null, null, null, null, 63), ComposeSupport.summaryOf(details)});
            ArrayList nonEmpty = new ArrayList<>();

            for(Object part : parts) {
               if (((String)part).length() > 0) {
                  nonEmpty.add(part);
               }
            }

            String subtitle = CollectionJoins.joinToString(nonEmpty, " · ", null, null, null, 62);
            TextStyleSpec subtitleStyle = ((TypeScale)composer.consume(ColorSchemes.ColorSchemeKey)).bodyMedium;
            TextComponent.text(subtitle, null, ((Palette)composer.consume(ColorLocals.localColors)).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 131066);
            composer.startGroup(-1158524070);
            Iterable items = details.items;
            HashSet seen = new HashSet<>();
            ArrayList distinct = new ArrayList<>();

            // keep the first row for each key, falling back to the secondary key
            for(Object item : items) {
               DetailRow row = (DetailRow)item;
               String key = row.primaryKey;
               if (key == null) {
                  key = row.fallbackKey;
               }

               // Rows whose keys are both null share the null key, so only the first of them is
               // kept.
               if (seen.add(key)) {
                  distinct.add(item);
               }
            }

            int size = distinct.size();
            int index = 0;

            while(index < size) {
               Object item = distinct.get(index);
               ++index;
               DetailRow row = (DetailRow)item;
               ComposeSupport.spacer(composer, LayoutUtils.height(ModifierRoot.INSTANCE, 20.0F));
               String label = row.label;
               LocalKey typeKey = ColorSchemes.ColorSchemeKey;
               TextStyleSpec labelStyle = ((TypeScale)composer.consume(typeKey)).titleSmall;
               LocalKey colorKey = ColorLocals.localColors;
               TextComponent.text(label, null, ((Palette)composer.consume(colorKey)).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 131066);
               String value = row.value;
               // The value falls back to fallbackValue, then to an empty string.
               if (value == null) {
                  value = row.fallbackValue;
                  if (value == null) {
                     value = "";
                  }
               }

               TextStyleSpec valueStyle = ((TypeScale)composer.consume(typeKey)).bodySmall;
               TextComponent.text(value, null, ((Palette)composer.consume(colorKey)).onSurfaceVariant, 0L, null, FontWeightSpec.SUBTLE, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 130938);
            }

            composer.endGroup(false);
            // This closes the node started by startNode.
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         LockState lock = (LockState)state;
         Throwable cause = (Throwable)first;
         UnitResult value = (UnitResult)second;
         TaskContext context = (TaskContext)third;
         // The owner is reset before release, which is called with a null owner. Cause and value
         // are ignored.
         LockState.OWNER_UPDATER.set(lock, null);
         lock.release(null);
         return unit;
      }
      default: {
         PermitHolder permits = (PermitHolder)state;
         Throwable cause = (Throwable)first;
         UnitResult value = (UnitResult)second;
         TaskContext context = (TaskContext)third;
         // Releases one permit whatever the cause.
         permits.releasePermit();
         return unit;
      }
      }
   }

   public TaskRunner(Object state, byte kind) {
      this.kind = kind;
      this.state = state;
   }
}

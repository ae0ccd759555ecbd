/*
 * One class serves four behaviours, chosen by the kind byte. Its five untyped slots (context,
 * data, key, extra and scope) mean something different for each kind. Kind 0 builds a lazy list's
 * items, kind 1 registers an activity-result callback and returns a dispose action, kind 2
 * attaches a popup window and returns a dispose action, and any other kind handles one drag step.
 * The constructors fill the slots, and each invoke helper casts them back to the types its kind
 * expects.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class DispatchLambda implements ValueFunction {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Bytecode.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final Object invoke(final Object p) {
        // Any kind other than 0, 1 or 2 takes the drag path. The argument is cast per branch, so a
        // wrong type throws ClassCastException. A null Float on the drag path fails when it is
        // unboxed.
        return switch (this.kind) {
            case 0 -> this.invokeList((ListContentBuilder) p);
            case 1 -> this.invokeRegister((EffectScope) p);
            case 2 -> this.invokeAttach((EffectScope) p);
            default -> this.invokeDrag((Float) p);
        };
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Bytecode.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Overrides.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    private Object invokeList(final ListContentBuilder p1) {
        // Kind 0 slot layout: context is a Context, data a coroutine scope, key the observable
        // item list, extra the expanded flag, and scope the selection.
        final Context context = (Context) this.context;
        final CoroutineScope2 coroutineScope = (CoroutineScope2) this.data;
        final ObservableValue items = (ObservableValue) this.key;
        final MutableValue expanded = (MutableValue) this.extra;
        final MutableValue selection = (MutableValue) this.scope;
        final ListContentBuilder builder = p1;
        // The list shows items in the order they are appended here: fixed header items, the
        // primary block, the secondary block, four action rows, a spacer, the expandable items,
        // then the bottom item.
        ListContentBuilder.item(builder, ListItems.top);
        ListContentBuilder.item(builder, ListItems.title);
        ListContentBuilder.item(builder, ListItems.primaryHeader);

        final List primary = ListSources.primary;
        final int primarySize = primary.size();
        final ItemContentType primaryType = new ItemContentType(primary, (byte) 0);
        final PrimaryItemContent primaryContent = new PrimaryItemContent(primary);
        final ComposableBlock primaryBlock = new ComposableBlock(2039820996, true, primaryContent);
        final IntervalList intervals = builder.intervals;
        // intervals.add adds primarySize rows that share one content block and have no key. The
        // content types use byte 0 for primary, 1 for secondary and 2 for the expandable rows.
        intervals.add(primarySize, new ItemEntry(null, primaryType, primaryBlock));
        ListContentBuilder.item(builder, ListItems.secondaryHeader);

        final List secondary = ListSources.secondary;
        final int secondarySize = secondary.size();
        final ItemContentType secondaryType = new ItemContentType(secondary, (byte) 1);
        final SecondaryItemContent secondaryContent = new SecondaryItemContent(context, secondary);
        final ComposableBlock secondaryBlock = new ComposableBlock(2039820996, true, secondaryContent);
        intervals.add(secondarySize, new ItemEntry(null, secondaryType, secondaryBlock));
        ListContentBuilder.item(builder, ListItems.actionsHeader);

        final ContextItemContent firstAction = new ContextItemContent(context, (byte) 0);
        ListContentBuilder.item(builder, new ComposableBlock(-1494432701, true, firstAction));
        final ContextItemContent secondAction = new ContextItemContent(context, (byte) 1);
        ListContentBuilder.item(builder, new ComposableBlock(-1230735676, true, secondAction));
        // Of the four action rows, only this one receives the coroutine scope.
        final PhotoShareContent scopedAction = new PhotoShareContent(coroutineScope, context, (byte) 1);
        ListContentBuilder.item(builder, new ComposableBlock(-967038651, true, scopedAction));
        final ContextItemContent thirdAction = new ContextItemContent(context, (byte) 2);
        ListContentBuilder.item(builder, new ComposableBlock(-703341626, true, thirdAction));
        ListContentBuilder.item(builder, ListItems.itemsSpacer);

        // the items are shown only while expanded
        List value = (List) items.getValue();
        List shown = NoItemsList.INSTANCE;
        // A null list is treated as empty. For example, 5 items while collapsed leave shown empty,
        // so the header gets an empty list and the interval adds 0 rows. Once expanded, all 5 are
        // shown. expanded must hold a non-null Boolean, or unboxing it fails.
        if (value == null) {
            value = shown;
        }
        if ((Boolean) expanded.getValue()) {
            shown = value;
        }
        // The header receives both the currently shown list and the full observable.
        final ItemsHeaderContent header = new ItemsHeaderContent(shown, expanded, items);
        ListContentBuilder.item(builder, new ComposableBlock(1670755457, true, header));

        final KeySelector keySelector = new KeySelector((byte) 0);
        final int shownSize = shown.size();
        // Only the expandable rows get item keys, through KeySelector; the other intervals pass a
        // null key.
        final ItemKey itemKey = new ItemKey(keySelector, shown, (byte) 0);
        final ItemContentType shownType = new ItemContentType(shown, (byte) 2);
        final ItemsRowContent row = new ItemsRowContent(shown, shown, selection);
        final ComposableBlock rowBlock = new ComposableBlock(2039820996, true, row);
        intervals.add(shownSize, new ItemEntry(itemKey, shownType, rowBlock));
        ListContentBuilder.item(builder, ListItems.bottom);
        return Unit.INSTANCE;
    }

    private Object invokeRegister(final EffectScope p1) {
        // Kind 1 slot layout: context is the launcher holder, data the registry, key the registry
        // key, scope the contract, and extra the current callback. The first constructor writes
        // them in that order.
        final LauncherHolder holder = (LauncherHolder) this.context;
        final ResultRegistry registry = (ResultRegistry) this.data;
        final String registryKey = (String) this.key;
        final ResultContract contract = (ResultContract) this.scope;
        final MutableValue currentCallback = (MutableValue) this.extra;
        final CallbackRef callbackRef = new CallbackRef(currentCallback);
        // The callback is read through getValue each time a result is delivered, so it is the
        // value current at delivery.
        final ObservableValue callback = (MutableValue) callbackRef.current;
        final Bundle pendingResults = registry.pendingResults;
        final Map codeToKey = registry.codeToKey;
        final LinkedHashMap parsedPendingResults = registry.parsedPendingResults;
        final LinkedHashMap keyToCode = registry.keyToCode;
        // A request code is assigned only once per key. A key that is already registered keeps its
        // code and just gets a new callback.
        if ((Integer) keyToCode.get(registryKey) == null) {
            // picks the first generated request code that is not taken yet
            final SeedSupplier seed = new SeedSupplier((byte) 2);
            final GeneratorSequence codes = new GeneratorSequence(seed, new NextFunction(seed, (byte) 7));
            final Iterator iterator = new OneShotSequence(codes).iterator();
            Number code;
            do {
                if (!iterator.hasNext()) {
                    Failures.noSuchElement("Sequence contains no element matching the predicate.");
                    return null;
                }
                code = (Number) iterator.next();
            } while (codeToKey.containsKey(code.intValue()));
            final int requestCode = code.intValue();
            // Both maps are written together so that codeToKey and keyToCode stay inverse of each
            // other.
            codeToKey.put(requestCode, registryKey);
            keyToCode.put(registryKey, requestCode);
        }
        // The callback is registered, replacing any earlier one for this key, before any pending
        // result is delivered.
        registry.keyToCallback.put(registryKey, new RegisteredCallback(callbackRef, contract));
        if (parsedPendingResults.containsKey(registryKey)) {
            final Object parsed = parsedPendingResults.get(registryKey);
            // The entry is removed before the callback runs, so the same parsed result is
            // delivered only once.
            parsedPendingResults.remove(registryKey);
            ((ValueFunction) callback.getValue()).invoke(parsed);
        }
        Object pending = null;
        // From API 34, the typed BundleAccess getter is used. On older versions, getParcelable is
        // read and kept only if it is a ResultData. Anything else leaves pending null and delivers
        // nothing.
        if (Build.VERSION.SDK_INT >= 34) {
            pending = BundleAccess.getResult(pendingResults, registryKey);
        } else {
            final Class<ResultData> resultClass = ResultData.class;
            final Parcelable parcelable = pendingResults.getParcelable(registryKey);
            if (resultClass.isInstance(parcelable)) {
                pending = parcelable;
            }
        }
        final ResultData result = (ResultData) pending;
        if (result != null) {
            // The raw result is removed and then parsed by the contract from its data and
            // resultCode. A single call can therefore deliver both an earlier parsed result and a
            // raw one.
            pendingResults.remove(registryKey);
            final int resultCode = result.resultCode;
            final Object parsed = contract.parseResult(result.data, resultCode);
            ((ValueFunction) callback.getValue()).invoke(parsed);
        }
        // The holder's launcher is replaced with one bound to this registry, key and contract. The
        // returned DisposeAction is the effect's cleanup.
        holder.launcher = new RegistryLauncher(registry, registryKey, contract);
        return new DisposeAction(holder, (byte) 0);
    }

    private Object invokeAttach(final EffectScope p1) {
        // Kind 2 slot layout: context is the popup, data the callback, key the window flags, extra
        // the tag, and scope the layout direction.
        final PopupLayout popup = (PopupLayout) this.context;
        final NoArgFunction callback = (NoArgFunction) this.data;
        final WindowFlagsKey flags = (WindowFlagsKey) this.key;
        final String tag = (String) this.extra;
        final LayoutDirectionValue direction = (LayoutDirectionValue) this.scope;
        // The view is added to the window manager before update, so update runs on a view that is
        // already attached.
        popup.windowManager.addView(popup, popup.layoutParams);
        popup.update(callback, flags, tag, direction);
        return new DisposeAction(popup, (byte) 2);
    }

    private Object invokeDrag(final float value) {
        // Drag slot layout: context is the pointer node, data holds the accumulated change, key
        // receives the position, extra maps the axis, and scope receives the moved flag.
        final DragPointerNode node = (DragPointerNode) this.context;
        final Ref.ObjectRef lastChange = (Ref.ObjectRef) this.data;
        final FloatBox position = (FloatBox) this.key;
        final AxisMapper axis = (AxisMapper) this.extra;
        final BooleanBox moved = (BooleanBox) this.scope;
        final PointerChange change = DragPointerNode.currentChange(node.pointers);
        if (change != null) {
            final VelocityPair velocity = node.velocity;
            final long uptime = change.uptime;
            final long offset = change.position;
            // the packed offset holds x in the high and y in the low 32 bits
            ((AxisVelocityTracker) velocity.xTracker).addSample(uptime, Float.intBitsToFloat((int) (offset >> 32)));
            ((AxisVelocityTracker) velocity.yTracker).addSample(uptime, Float.intBitsToFloat((int) (offset & 0xffffffffL)));
            // The new change is added to the running total, and the position is computed from that
            // total rather than from the single change.
            final PointerChange total = ((PointerChange) lastChange.element).plus(change);
            lastChange.element = total;
            position.value = axis.axisValue(axis.adjust(total.position));
            // moved is true only when the new position differs noticeably from value. For example,
            // a value of 10 and a position of 10.0 give false.
            moved.value = !FloatChecks.isNegligible(position.value - value);
        }
        // With no current change, none of the boxes are touched and the result is false.
        return change != null;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Overrides.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Constructor.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public DispatchLambda(final LauncherHolder context2,
                          final ResultRegistry storedListState,
                          final String registrationHandle,
                          final ResultContract registeredOwner,
                          final MutableValue targetRegistrationId) {
        // The kind is fixed to 1. Note the order: the fourth argument goes to scope and the fifth
        // to extra, which is the reverse of the general constructor.
        kind = 1;
        this.context = context2;
        this.data = storedListState;
        this.key = registrationHandle;
        this.scope = registeredOwner;
        this.extra = targetRegistrationId;
    }

    /**
     * Here p4 goes to extra and p5 to scope. For kind 1 this means p4 must be the callback and p5
     * the contract.
     */
    public DispatchLambda(final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final byte kind) {
        this.kind = kind;
        this.context = p1;
        this.data = p2;
        this.key = p3;
        this.extra = p4;
        this.scope = p5;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Constructor.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // region Properties.
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public final byte kind;

    public final Object context;

    public final Object data;

    public final Object key;

    public final Object extra;

    public final Object scope;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // end region Properties.
    ////////////////////////////////////////////////////////////////////////////////////////////////

}

/*
 * Four behaviours share one three-argument invoke, chosen by kind. Kind 0 composes a scrolling
 * column with a title and one clickable row per camera app. Kind 1 composes a link item whose
 * click action captures the coroutine scope and context. Kind 2 is a gesture callback that cancels
 * a pending task and applies pan and zoom to the stored view transform. Any other kind resolves a
 * typeface for a span style and applies it to a range of a Spannable. primary and secondary hold
 * each kind's captured values, and both composable kinds skip their work when the composer allows
 * it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import run.moritz.howmany.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PhotoShareContent implements ContentFunction {

    /**
     * Meaning depends on kind: the camera app list, the coroutine scope, the task holder, or the
     * Spannable.
     */
    public final Object primary;
    /**
     * Meaning depends on kind: the capture controller, the context, the transform holder, or the
     * text layout context.
     */
    public final Object secondary;
    public final byte kind;

    public PhotoShareContent(Object object, Object object2, byte b) {
        this.kind = b;
        this.primary = object;
        this.secondary = object2;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte b = this.kind;
        // Sentinel the composer returns for a remembered slot that was never written. Comparing
        // against it decides when a value must be built.
        Object empty = Composer.Companion.getEmpty();
        // Kind 2 stores this null when no transform exists yet.
        ViewTransform noTransform = null;
        Unit unit = Unit.INSTANCE;
        Object object = this.secondary;
        Object object2 = this.primary;
        // Style value used when the span style has no font style.
        int n = 0;
        switch (b) {
            case 0: {
                NodeSetter setModifier = UiConstants.setModifier;
                NodeSetter setKeyHash = UiConstants.setKeyHash;
                NodeSetter setLocals = UiConstants.setLocals;
                NodeSetter setPolicy = UiConstants.setPolicy;
                List apps = (List) object2;
                CaptureController controller = (CaptureController) object;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                // shouldRun receives flags bit 0 and whether the 0x11 bits differ from exactly
                // 0x10. For example, flags 0x10 gives false, while 0x11 or 0 gives true.
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // The column content is padded, made scrollable with a scroll state obtained
                    // from the composer, and combined with the default insets.
                    UiModifier columnModifier = ModifierHelpers.combine(
                            Extensions.paddingWithDefaults(Helpers.scrollable(Helpers.rememberScroll(composer)), 0.0f, 0.0f, 24.0f, 7),
                            ModifierHelpers.defaultInsets);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(UiConstants.arrangeTop, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    CompositionLocalMap locals = composer.currentLocals();
                    UiModifier materialized = Extensions.materialize(composer, columnModifier);
                    UiNodeDefaults.instance.getClass();
                    composer.startNode();
                    // A new node is created only while the composer is inserting. Otherwise the
                    // existing node is reused, and the setters below update it in place.
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    NodeUpdater.set(setKeyHash, composer, keyHash);
                    NodeUpdater.commitKeyHash(composer);
                    NodeUpdater.set(setModifier, composer, materialized);
                    String string = ResourceHelpers.string(R.string.take_photo_with, composer);
                    EmptyModifier modifierBase = EmptyModifier.instance;
                    UiModifier titleModifier = Extensions.symmetricPaddingWithDefaults(modifierBase, 24.0f, 0.0f, 2);
                    TextStyles styles = (TextStyles) composer.consume(TypographyKeys.current);
                    Texts.text(string, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, styles.headlineSmall, composer, 48, 131068);
                    // The rows are emitted inside their own group, which end(false) closes after
                    // the loop; end(true) then closes the column node.
                    composer.startGroup(423869445);
                    for (CameraApp app : (List<CameraApp>) apps) {
                        SizeModifier fillWidth = Helpers.fillWidth;
                        // The click action is rebuilt only when the controller or the app instance
                        // changed. Otherwise the remembered action is reused.
                        boolean changed = composer.changed(controller) | composer.changedInstance(app);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new ClickAction(controller, app, (byte) 20);
                            composer.updateRememberedValue(onClick);
                        }
                        UiModifier rowModifier = Extensions.symmetricPadding(ModifierHelpers.clickable(fillWidth, null, (Function0) onClick, 15), 24.0f, 12.0f);
                        SharedHelpers alignment = new SharedHelpers((byte) 0);
                        // Row children are spaced 16 apart.
                        RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(16.0f, alignment), composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKey);
                        CompositionLocalMap rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = Extensions.materialize(composer, rowModifier);
                        UiNodeDefaults.instance.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                        NodeUpdater.commitKeyHash(composer);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        BitmapImage icon = app.icon;
                        Bitmap bitmap = icon.bitmap;
                        UiModifier iconModifier = Helpers.size(modifierBase, 40.0f);
                        ScaleMode scale = UiConstants.cropScale;
                        boolean iconChanged = composer.changed(icon);
                        Object painter = composer.rememberedValue();
                        // The painter is rebuilt only when the icon changed or nothing was
                        // remembered yet.
                        if (iconChanged || painter == empty) {
                            // For example, a 96 by 48 bitmap packs to (96 << 32) | 48.
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // size packed as width in the high and height in the low 32 bits
                            ImagePainter imagePainter = new ImagePainter(icon, height & 0xffffffffL | (long) width << 32);
                            painter = imagePainter;
                            imagePainter.filtered = true;
                            composer.updateRememberedValue(painter);
                        }
                        Commons.image((ImagePainter) painter, iconModifier, scale, PainterDefaults.standard, 1.0f, composer, 440, 0);
                        String str = app.label;
                        Texts.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyKeys.current)).bodyLarge, composer, 0, 131070);
                        // Closes the node opened for this row.
                        composer.end(true);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    // Nothing changed, so the whole group is skipped and its previous output is
                    // kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) object2;
                final Context context = (Context) object;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    String string = ResourceHelpers.string(R.string.share_diagnostics, composer);
                    Shape style = Widgets.itemStyle(2, 4);
                    String string2 = ResourceHelpers.string(R.string.share_diagnostics_text, composer);
                    long accent = Util.accent;
                    ImageSource icon = ResourceHelpers.painter(R.drawable.ic_open_link, composer);
                    // The link's click action is rebuilt when either the scope or the context
                    // instance changed.
                    boolean changed = composer.changedInstance(scope) | composer.changedInstance(context);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == empty) {
                        onClick = new ClickAction(scope, context, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Widgets.linkItem(string, style, null, string2, accent, icon, 0.0f, (Function0) onClick, false, composer, 286720, 324);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // p0 is the gesture centroid, p1 the zoom factor and p2 the pan offset.
                ValueHolder taskHolder = (MutableValueHolder) object2;
                MutableValueHolder transformHolder = (MutableValueHolder) object;
                BoxedOffset centroid = (BoxedOffset) p0;
                float zoom = (Float) p1;
                BoxedOffset pan = (BoxedOffset) p2;
                CancellableTask task = (CancellableTask) taskHolder.getValue();
                // Any pending task is cancelled before the transform is updated.
                if (task != null) {
                    task.cancel(null);
                }
                ViewTransform current = (ViewTransform) transformHolder.getValue();
                // The gesture is applied only when a transform exists; otherwise the holder is set
                // to null.
                transformHolder.setValue(current != null ? current.applyGesture(centroid.packed, pan.packed, zoom) : noTransform);
                return unit;
            }
            default: {
                Spannable spannable = (Spannable) object2;
                TextLayoutContext layoutContext = (TextLayoutContext) object;
                TextSpanStyle spanStyle = (TextSpanStyle) p0;
                int start = (Integer) p1;
                int end = (Integer) p2;
                FontFamily family = spanStyle.fontFamily;
                FontWeight weight = spanStyle.fontWeight;
                // Missing style parts fall back: weight to normal, style to 0, and synthesis to
                // 65535.
                FontWeight resolvedWeight = weight == null ? FontWeight.Companion.getNormal() : weight;
                StyleSpec fontStyle = spanStyle.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : n;
                SynthesisSpec synthesis = spanStyle.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                FontCache cache = (FontCache) layoutContext.owner;
                LoadedTypeface result = ((FontResolver) cache.resolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
                Typeface typeface;
                // Results that are not ImmutableTypeface are pushed onto cache.resolved as a new
                // TypefaceState chained to the previous one, and the typeface comes from that
                // state. Immutable results give their value directly. A null typeface throws in
                // either case.
                if (!(result instanceof ImmutableTypeface)) {
                    TypefaceState previous = cache.resolved;
                    Object value = (cache.resolved = new TypefaceState(result, previous)).value;
                    if (value == null) throw new NullPointerException();
                    typeface = (Typeface) value;
                } else {
                    Object value = ((ImmutableTypeface) result).value;
                    if (value == null) throw new NullPointerException();
                    typeface = (Typeface) value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end does not take this typeface.
                spannable.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
                return unit;
            }
        }
    }
}

package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;

import java.util.List;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

import run.moritz.howmany.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Performs one of four jobs chosen by kind. The meaning and type of primary, secondary and the
 * three arguments depend on that kind.
 */
public final class PhotoShareContent implements ContentFunction {

    public final Object primary;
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
        Object empty = Composer.Companion.getEmpty();
        ViewTransform noTransform = null;
        Unit unit = Unit.INSTANCE;
        Object object = this.secondary;
        Object object2 = this.primary;
        int n = 0;
        // Kind 0 draws the camera app list and kind 1 the diagnostics share item. Kind 2 handles a
        // transform gesture. Any other kind applies a typeface span.
        switch (b) {
            case 0: {
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                List apps = (List) object2;
                PhotoActions controller = (PhotoActions) object;
                UiComposer composer = (UiComposer) p1;
                int flags = (Integer) p2;
                // The low bit of flags and the 0x11 mask go to shouldRun. When it returns false,
                // the whole group is skipped instead of composed.
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    Modifier columnModifier = ModifierHelpers.paddingWithDefaults(ScrollKt.verticalScroll(Modifier.Companion,
                            ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 0.0f, 0.0f, 24.0f, 7).then(
                            ComposeHelpers.windowInsetsPadding(Modifier.Companion, ComposeHelpers.NAVIGATION_BAR_INSETS));
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // A node is created when composing for the first time and reused afterwards.
                    // Its policy, locals and key hash are set before its modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.setNodeProperty(setPolicy, composer, columnPolicy);
                    ComposeRuntime.setNodeProperty(setLocals, composer, locals);
                    ComposeRuntime.setNodeProperty(setKeyHash, composer, keyHash);
                    ComposeRuntime.markNodeUpdated(composer);
                    ComposeRuntime.setNodeProperty(setModifier, composer, materialized);
                    String string = StringResources_androidKt.stringResource(R.string.take_photo_with, composer, 0);
                    Modifier.Companion modifierBase = Modifier.Companion;
                    Modifier titleModifier = ModifierHelpers.symmetricPaddingWithDefaults(modifierBase, 24.0f, 0.0f, 2);
                    Typography styles = (Typography) composer.consume(ColorSchemes.ColorSchemeKey);
                    Texts.text(string, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, styles.getHeadlineSmall(), composer, 48, 131068);
                    // This group wraps the per-app loop and is closed by end(false) after the
                    // loop.
                    composer.startGroup(423869445);
                    for (CameraApp app : (List<CameraApp>) apps) {
                        Modifier fillWidth = Modifiers.FILL_MAX_WIDTH;
                        // The click action is rebuilt only when the controller or the app changed.
                        // Otherwise the remembered one is reused. `empty` marks a slot that was
                        // never written.
                        boolean changed = composer.changed(controller) | composer.changedInstance(app);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == empty) {
                            onClick = new ClickAction(controller, app, (byte) 20);
                            composer.updateRememberedValue(onClick);
                        }
                        Modifier rowModifier = ModifierHelpers.symmetricPadding(ModifierHelpers.clickable(fillWidth, null, (Function0) onClick, 15), 24.0f, 12.0f);
                        SharedHelpers alignment = new SharedHelpers((byte) 0);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(16.0f, alignment), Alignment.Companion.getCenterVertically(), composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentLocals();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposeRuntime.setNodeProperty(setPolicy, composer, rowPolicy);
                        ComposeRuntime.setNodeProperty(setLocals, composer, rowLocals);
                        ComposeRuntime.setNodeProperty(setKeyHash, composer, rowKeyHash);
                        ComposeRuntime.markNodeUpdated(composer);
                        ComposeRuntime.setNodeProperty(setModifier, composer, rowMaterialized);
                        ImageBitmap icon = app.icon;
                        Bitmap bitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(icon);
                        Modifier iconModifier = Modifiers.size(modifierBase, 40.0f);
                        ContentScale scale = ContentScale.Companion.getCrop();
                        boolean iconChanged = composer.changed(icon);
                        Object painter = composer.rememberedValue();
                        if (iconChanged || painter == empty) {
                            // For example, a 96 by 48 bitmap packs to (96L << 32) | 48. The height
                            // mask stops a sign bit from spilling into the width half.
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // size packed as width in the high and height in the low 32 bits
                            ImagePainter imagePainter = new ImagePainter(icon, height & 0xffffffffL | (long) width << 32);
                            painter = imagePainter;
                            imagePainter.filtered = true;
                            composer.updateRememberedValue(painter);
                        }
                        ImageKt.Image((ImagePainter) painter, null, iconModifier, Alignment.Companion.getCenter(), scale, 1.0f, null, composer, 0, 0);
                        String str = app.label;
                        Texts.text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(ColorSchemes.ColorSchemeKey)).getBodyLarge(), composer, 0, 131070);
                        // Closes the row node started for this app.
                        composer.end(true);
                    }
                    composer.end(false);
                    // Closes the column node started before the title.
                    composer.end(true);
                } else {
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
                    ItemStyle style = Widgets.itemStyle(2, 4);
                    String string2 = ResourceHelpers.string(R.string.share_diagnostics_text, composer);
                    ColorSpec accent = Util.accent;
                    ImageSource icon = ResourceHelpers.painter(R.drawable.ic_open_link, composer);
                    // The action is recreated only when a different scope or context instance
                    // arrives.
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
                State taskHolder = (MutableState) object2;
                MutableState transformHolder = (MutableState) object;
                Offset centroid = (Offset) p0;
                float zoom = (Float) p1;
                Offset pan = (Offset) p2;
                // Any pending task is cancelled before the transform changes.
                Job task = (Job) taskHolder.getValue();
                if (task != null) {
                    task.cancel(null);
                }
                ViewTransform current = (ViewTransform) transformHolder.getValue();
                // While no transform is set, the gesture is ignored and the holder stays null.
                transformHolder.setValue(current != null ? current.applyGesture(centroid.getPackedValue(), pan.getPackedValue(), zoom) : noTransform);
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
                // A missing weight defaults to normal, a missing style to 0 and a missing
                // synthesis to 65535.
                FontWeight resolvedWeight = weight == null ? FontWeight.Companion.getNormal() : weight;
                StyleSpec fontStyle = spanStyle.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : n;
                SynthesisSpec synthesis = spanStyle.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                FontCache cache = (FontCache) layoutContext.owner;
                LoadedTypeface result = ((FontResolver) cache.resolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
                Typeface typeface;
                // Results that are not immutable are pushed onto cache.resolved as a new state
                // chained to the previous one. Both branches throw NullPointerException on a null
                // typeface.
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
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered
                // by the span.
                spannable.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
                return unit;
            }
        }
    }
}

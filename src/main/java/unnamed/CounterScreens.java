/*
 * Builds the Compose pieces of a counting screen: an action bar, a count readout, a hint pill, a
 * loading arc and a selectable pill item, plus small drawing and modifier helpers. actionBar reads
 * CountState to choose the hint text and to enable its buttons, draws each button through
 * actionButton, and puts an animated shutter slot in the middle of the row. withOutline gives the
 * buttons, the count readout and the hint the same circle-clipped fill and border.
 * countedObjectsMessage and selectableItem share rememberAnimatedScale, which ties a press flag to
 * a spring scale through one interaction source. selectableItem draws its fill on a Canvas and,
 * while loading, nests loadingIndicator inside the same box.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.icu.text.NumberFormat;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import run.moritz.howmany.R;
import kotlinx.coroutines.CoroutineScope;

/**
 * Composables for the counting screen. Each one packs a 3-bit slot per parameter into dirty. It
 * reads kept values with rememberedValue, builds them only when the result equals the composer's
 * empty marker, and stores them with updateRememberedValue.
 * At the end it passes its arguments and the caller's original $changed to the restart lambda.
 */
public abstract class CounterScreens {
    public static final float SpacingXSmall = 12.0F;
    public static final float SpacingMedium = 5.0F;
    /**
     * Side length of every square actionButton, passed to Modifiers.size.
     */
    public static final float ItemHeight = 56.0F;
    /** Height of actionBar: the hint (36), the gap (12), the shutter slot (80) and the bottom padding (20). */
    public static final float Height = 148.0F;

    public static final float SpacingSmall = 3.0F;
    /**
     * Used as a height, not a width: both the count readout and selectableItem pass it to
     * Modifiers.height.
     */
    public static final float ButtonWidth = 80.0F;
    /**
     * Serves both as the resting scale in rememberAnimatedScale and as the border width in
     * withOutline.
     */
    public static final float FullAlpha = 1.0F;
    /**
     * Background fill that withOutline paints inside the circle clip.
     */
    public static final long SPACING_DEFAULT_COLOR_ARGB = ColorKt.Color(0xB81C1D20L);
    public static final long DisabledBorderColor;
    public static final long DisabledColor;
    public static final long HintColor;

    /**
     * Height of the spacer between the hint and the button row in actionBar.
     */
    public static final float PaddingSmallMedium = 12.0F;
    public static final float PaddingSmall = 8.0F;
    public static final float IconSize = 36.0F;
    public static final float MinCardWidth = 160.0F;
    public static final float PaddingLarge = 20.0F;
    public static final float TouchTarget = 48.0F;
    public static final float SpacingDefault = 16.0F;
    public static final float SpacingLarge = 24.0F;
    public static final float CornerRadius = 8.0F;
    public static final float PaddingMedium = 16.0F;
    /**
     * Alias of PaddingLarge, passed as the fourth padding value of the action bar column.
     */
    public static final float IconPadding = PaddingLarge;

    static {
        // All three colours derive from ColorValue.WHITE and differ only in the factor. HintColor is the text
        // colour in hintText and DisabledColor is the border in withOutline.
        var colorValue = ColorValue.WHITE;
        DisabledBorderColor = ColorValue.withAlpha(colorValue, 0.15f);
        DisabledColor = ColorValue.withAlpha(colorValue, 0.18f);
        HintColor = ColorValue.withAlpha(colorValue, 0.92f);
    }

    /**
     * Lays out a centred column with the animated hint above a row of five controls: export,
     * clear, the weighted shutter slot, pick photo and take photo. mode is read once and drives
     * both the export button and the shutter content.
     */
    public static final void actionBar(
            CountState state,
            Integer count,
            Function0 onShutter,
            PhotoActions buttons,
            Function0 onPickFn,
            Function0 onExport,
            Function0 onClear,
            Modifier modifier,
            UiComposer $composer,
            int $changed
    ) {
        $composer.startRestartGroup(1179872951);
        // Each parameter gets a 3-bit slot, starting at bit 1 and moving up 3 bits per parameter.
        // Within a slot the high bit (4, 32, 256, and so on) means the value changed and the low
        // bit (2, 16, 128, and so on) means it did not. ORing these onto $changed keeps any bits
        // the caller already set.
        int dirty = $changed
                | ($composer.changedInstance(state) ? 4 : 2)
                | ($composer.changed(count) ? 32 : 16)
                | ($composer.changedInstance(onShutter) ? 256 : 128)
                | ($composer.changed(buttons) ? 2048 : 1024)
                | ($composer.changedInstance(onPickFn) ? 16384 : 8192)
                | ($composer.changedInstance(onExport) ? 131072 : 65536)
                | ($composer.changedInstance(onClear) ? 1048576 : 524288)
                | ($composer.changed(modifier) ? 8388608 : 4194304);

        // The mask 4793491 is bit 0 plus the low unchanged bit of all eight slots. The body is
        // skipped only when every slot reports unchanged and bit 0 is clear, which makes the
        // masked value exactly 4793490. A single changed parameter sets the high bit of its slot,
        // leaves the low bit clear and so forces a run.
        if ($composer.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            var mode = state.getState();
            var fullWidth = Modifiers.FILL_MAX_WIDTH;
            // The caller's modifier goes first, then full width, then padding by the navigation
            // bar insets, so the bar sits above the system navigation area.
            var barModifier = ComposeHelpers.windowInsetsPadding(modifier.then(fullWidth), ComposeHelpers.NAVIGATION_BAR_INSETS);
            var paddedModifier = ModifierHelpers.paddingWithDefaults(barModifier, 0.0F, 0.0F, IconPadding, 7);
            // Children are centred horizontally and stacked from the top; 48 is the $changed value
            // passed to the measure-policy call.
            var columnMeasure$iv =
                    ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), $composer, 48);
            // The key hash, the current locals and the materialized modifier are all read before
            // the node is opened, because they are set on it right after.
            int compositeKeyHash$iv = Long.hashCode($composer.compoundKeyHash);
            var density$iv = $composer.currentLocalMap();
            var modified$iv = ComposedModifierKt.materializeModifier($composer, paddedModifier);
            ComposeUiNode.Companion.getClass();

            // The node is created only while the composer is inserting new content. On later
            // passes the existing node is reused and only its properties are updated.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }

            // The measure policy, locals and key hash are set first. The modifier is set only
            // after markNodeUpdated.
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, columnMeasure$iv);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, density$iv);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, compositeKeyHash$iv);
            ComposeRuntime.markNodeUpdated($composer);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetModifier(), $composer, modified$iv);

            // The hint shows the error message if there is one, otherwise a text for the current phase.
            int hintResId;
            // A non-null error always wins over the phase text, so an error message stays visible
            // in any phase.
            var error = state.error;
            if (error != null) {
                hintResId = error.messageRes;
            } else {
                // Relies on CountStage declaration order: ordinals 0 to 4 map to these five
                // strings, so reordering the enum swaps the hints.
                switch (state.getState().ordinal()) {
                    case 0 -> hintResId = R.string.empty_text;
                    case 1 -> hintResId = R.string.mark_exemplar;
                    case 2 -> hintResId = R.string.adjust_crop;
                    case 3 -> hintResId = R.string.counting;
                    case 4 -> hintResId = R.string.correct;
                    default -> {
                        // Any ordinal outside 0 to 4 goes to Errors.noWhenBranchMatched.
                        Errors.noWhenBranchMatched();
                        return;
                    }
                }
            }

            // Only horizontal padding of SpacingLarge (24) is given; the trailing 2 leaves the
            // vertical value at the helper's default.
            var hintModifier = ModifierHelpers.symmetricPaddingWithDefaults(Modifier.Companion, SpacingLarge, 0.0F, 2);
            // BarTransition takes only a constant byte, so one instance is built on the first pass
            // and reused on every later pass.
            Object value$iv$iv = $composer.rememberedValue();
            if (value$iv$iv == Composer.Companion.getEmpty()) {
                value$iv$iv = new BarTransition((byte) 21);
                $composer.updateRememberedValue(value$iv$iv);
            }

            // The target state is the string resource id, so the hint animates only when the id
            // changes, for example from mark_exemplar to adjust_crop. An error whose message is
            // the same resource as before does not animate.
            AnimatedContentKt.AnimatedContent(
                    hintResId,
                    hintModifier,
                    (Function1) value$iv$iv,
                    null,
                    "hint",
                    null,
                    CounterSingletons.hint,
                    $composer,
                    1597872,
                    40
            );
            SpacerKt.Spacer(Modifiers.height(Modifier.Companion, PaddingSmallMedium), $composer, 0);
            // The row fills the width and is inset horizontally by SpacingDefault (16).
            var modifier$iv = ModifierHelpers.symmetricPaddingWithDefaults(fullWidth, SpacingDefault, 0.0F, 2);
            var rowHorizontalArrangement =
                    new SharedHelpers((byte) 0);
            float rowPadding = PaddingSmall;
            // Children of the row are separated by PaddingSmall (8), with SharedHelpers as the
            // underlying arrangement.
            var value$iv$iv1 =
                    new SpacedArrangement(rowPadding, rowHorizontalArrangement);
            var rowMeasure$iv =
                    RowKt.rowMeasurePolicy(value$iv$iv1, Alignment.Companion.getCenterVertically(), $composer, 54);
            int compositeKeyHash$iv1 = Long.hashCode($composer.compoundKeyHash);
            var density$iv1 = $composer.currentLocalMap();
            var modified$iv1 = ComposedModifierKt.materializeModifier($composer, modifier$iv);

            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }

            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, rowMeasure$iv);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, density$iv1);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, compositeKeyHash$iv1);
            ComposeRuntime.markNodeUpdated($composer);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetModifier(), $composer, modified$iv1);

            // Export is enabled only in the Counted stage. The $changed value shifts onExport's
            // slot down into actionButton's onClick slot: 131072 >> 9 = 256, which is the changed
            // bit that actionButton reads at mask 384. The 8 makes actionButton compare icon with
            // changedInstance. $default 104 (8 + 32 + 64) leaves modifier, onLongClick and
            // onLongClickLabel to their defaults.
            actionButton(
                    PainterResources_androidKt.painterResource(R.drawable.ic_export, $composer, 0),
                    StringResources_androidKt.stringResource(R.string.export, $composer, 0),
                    onExport,
                    null,
                    mode == CountStage.Counted,
                    null,
                    null,
                    $composer,
                    8 | ((dirty >> 9) & 896),
                    104
            );

            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_clear, $composer, 0);
            String text = StringResources_androidKt.stringResource(R.string.clear, $composer, 0);
            // Clearing is possible once there is a result or the crop differs from the full image.
            boolean enabled;
            // With an exemplar set, clearing is always enabled. Otherwise the crop is compared
            // with the whole bitmap. For a 400 by 300 bitmap and a crop of Area(0, 0, 400, 300)
            // the button stays disabled. With no bitmap, fullImage is null and the button is
            // enabled whenever crop is non-null.
            if (state.exemplar == null) {
                Area crop = state.crop;
                Bitmap bitmap = state.bitmap;
                Area fullImage;
                if (bitmap != null) {
                    float width = bitmap.getWidth();
                    float height = bitmap.getHeight();
                    fullImage = new Area(0.0F, 0.0F, width, height);
                } else {
                    fullImage = null;
                }
                // Intrinsics.areEqual is a null-safe equals, so the result depends on how Area
                // compares two instances.
                enabled = !Intrinsics.areEqual(crop, fullImage);
            } else {
                enabled = true;
            }
            // Same routing as the export button: onClear's slot starts at bit 19, so shifting by
            // 12 lands it on actionButton's onClick slot, for example 1048576 >> 12 = 256.
            actionButton(
                    icon,
                    text,
                    onClear,
                    null,
                    enabled,
                    null,
                    null,
                    $composer,
                    8 | ((dirty >> 12) & 896),
                    104
            );
            // The shutter slot animates only when count switches between null and non-null. A
            // change from one number to another keeps the same target state; the new count reaches
            // the content through ShutterSlotContent.
            var isNotEmpty = count != null;
            // A weight of 1 with fill true gives the shutter slot all the row width that the four
            // fixed-size buttons leave free.
            var scaleAnimation =
                    RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // Created once for the same reason as the hint transition: BarTransition takes only a
            // constant byte.
            Object value$iv$iv$iv1 = $composer.rememberedValue();
            if (value$iv$iv$iv1 == Composer.Companion.getEmpty()) {
                value$iv$iv$iv1 = new BarTransition((byte) 22);
                $composer.updateRememberedValue(value$iv$iv$iv1);
            }

            // The shutter content captures onShutter, count, onPickFn and mode through ShutterSlotContent.
            AnimatedContentKt.AnimatedContent(
                    isNotEmpty,
                    scaleAnimation,
                    (Function1) value$iv$iv$iv1,
                    Alignment.Companion.getCenter(),
                    "shutter",
                    null,
                    (Function4) ComposableLambdaKt.rememberComposableLambda(-577535622, true, new ShutterSlotContent(onShutter, count, onPickFn, mode), $composer, 54),
                    $composer,
                    1600896,
                    32
            );
            // $default 120 includes bit 16, so actionButton replaces the false passed here with
            // enabled = true. The $changed value of 8 carries no onClick information, so
            // actionButton checks buttons.onPickPhoto itself.
            actionButton(
                    PainterResources_androidKt.painterResource(R.drawable.ic_pick_photo, $composer, 0),
                    StringResources_androidKt.stringResource(R.string.pick_photo, $composer, 0),
                    buttons.onPickPhoto,
                    null,
                    false,
                    null,
                    null,
                    $composer,
                    8,
                    120
            );
            // $default 24 defaults only modifier and enabled, so this is the one button given a
            // long-click action (onChooseCamera) and a label for it. Its false is likewise
            // replaced by true.
            actionButton(
                    PainterResources_androidKt.painterResource(R.drawable.ic_take_photo, $composer, 0),
                    StringResources_androidKt.stringResource(R.string.take_photo, $composer, 0),
                    buttons.onTakePhoto,
                    null,
                    false,
                    buttons.onChooseCamera,
                    StringResources_androidKt.stringResource(R.string.choose_camera, $composer, 0),
                    $composer,
                    8,
                    24
            );
            // The two ends close the row node and then the column node, mirroring the two
            // startReusableNode calls in reverse.
            $composer.end(true);
            $composer.end(true);
        } else {
            // On a skip, the composer keeps the output of the previous pass for this whole group.
            $composer.skipToGroupEnd();
        }

        // The restart block receives the caller's $changed rather than dirty, so a restarted pass
        // recomputes every comparison from scratch.
        var endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionBarRestart(state, count, onShutter, buttons, onPickFn, onExport, onClear, modifier, $changed);
        }
    }

    /**
     * The visible text is only the formatted number. The plural sentence, copy label and onCopy go
     * to CountSemantics, and the copy action works on copyCount, not count.
     */
    public static final void countedObjectsMessage(int count, int copyCount, Modifier modifier, UiComposer $composer, int $changed) {
        // Only count and copyCount are compared here; the modifier slot (bits 7 to 9) comes only
        // from the caller's $changed.
        $composer.startRestartGroup(1150330285);
        int dirty = $changed | ($composer.changed(count) ? 4 : 2) | ($composer.changed(copyCount) ? 32 : 16);

        // The mask 147 is bit 0 plus the unchanged bits of the three slots. With count at 2,
        // copyCount at 16 and the caller passing 128 for modifier, the masked value is 146 and the
        // body is skipped.
        if ($composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Only the first locale of the configuration's list is used for number formatting.
            Locale locale = ((Configuration) $composer.consume(AndroidLocals.LOCAL_CONFIGURATION)).getLocales().get(0);
            boolean localeChanged = $composer.changed(locale);
            Object numberFormat = $composer.rememberedValue();
            // The formatter is rebuilt when the locale changes. For example, 1234 formats as 1,234
            // in an English locale but with a different grouping separator in many others.
            if (localeChanged || numberFormat == Composer.Companion.getEmpty()) {
                numberFormat = NumberFormat.getIntegerInstance(locale);
                $composer.updateRememberedValue(numberFormat);
            }

            Object[] formatArgs = new Object[1];
            String formattedCount = ((NumberFormat) numberFormat).format(Integer.valueOf(count));
            formatArgs[0] = formattedCount;
            // getQuantityString chooses the plural form from the raw count and fills its
            // placeholder with the locale-formatted number. Arrays.copyOf passes a one-element
            // copy of the arguments.
            String countMessage = ((Resources) $composer.consume(AndroidCompositionLocals_androidKt.getLocalResources()))
                    .getQuantityString(R.plurals.counted_objects, count, Arrays.copyOf(formatArgs, 1));
            String copyLabel = StringResources_androidKt.stringResource(R.string.copy_count, $composer, 0);
            String copiedText = StringResources_androidKt.stringResource(R.string.copied, $composer, 0);
            Clipboard clipboard = (Clipboard) $composer.consume(CompositionLocalsKt.getLocalClipboard());
            Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // The coroutine scope is created once and stays the same for as long as this call
            // stays in the composition.
            Object scopeValue = $composer.rememberedValue();
            if (scopeValue == Composer.Companion.getEmpty()) {
                scopeValue = ComposeHelpers.createCompositionScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }

            CoroutineScope uiScopeVar = (CoroutineScope) scopeValue;
            // Non-short-circuit | makes every changed and changedInstance call run on each pass,
            // so the composer sees the same sequence of comparisons every time. The slot test
            // (dirty & 112) == 32 is true only when copyCount changed; count is not part of this
            // key.
            boolean copyChanged = $composer.changedInstance(uiScopeVar) | $composer.changedInstance(clipboard) | $composer.changed(copyLabel)
                    | (dirty & 112) == 32 | $composer.changedInstance(context) | $composer.changed(copiedText);
            Object onCopyValue = $composer.rememberedValue();
            if (copyChanged || onCopyValue == Composer.Companion.getEmpty()) {
                // CopyCountAction captures copyCount, not count, together with the clipboard, the
                // label, the context and the confirmation text.
                CopyCountAction copyAction = new CopyCountAction(uiScopeVar, clipboard, copyLabel, copyCount, context, copiedText);
                $composer.updateRememberedValue(copyAction);
                onCopyValue = copyAction;
            }
            Function0 onCopy = (Function0) onCopyValue;

            Object shakeValue = $composer.rememberedValue();
            if (shakeValue == Composer.Companion.getEmpty()) {
                shakeValue = InteractionSourceKt.MutableInteractionSource();
                $composer.updateRememberedValue(shakeValue);
            }

            // The same interaction source feeds both the press scale and the click handling, so
            // pressing the readout shrinks it.
            MutableInteractionSource shakeState = (MutableInteractionSource) shakeValue;
            // The same shakeState drives this scale and the CombinedClickable clickable below.
            State scale = rememberAnimatedScale(shakeState, $composer);
            // The readout has a fixed height of 80 and keeps the caller's modifier in front.
            Modifier sizedModifier = Modifiers.height(modifier, ButtonWidth);
            boolean scaleChanged = $composer.changed(scale);
            Object scaleBlock = $composer.rememberedValue();
            if (scaleChanged || scaleBlock == Composer.Companion.getEmpty()) {
                scaleBlock = new AnimatedLayer(scale, (byte) 2);
                $composer.updateRememberedValue(scaleBlock);
            }

            // The scale layer is applied before withOutline, so the circle clip, the fill and the
            // border all shrink with the press.
            Modifier buttonModifier = withOutline(GraphicsLayerModifierKt.graphicsLayer(sizedModifier, (Function1) scaleBlock));
            Object onClickValue = $composer.rememberedValue();
            if (onClickValue == Composer.Companion.getEmpty()) {
                onClickValue = new NoOpClick((byte) 13);
                $composer.updateRememberedValue(onClickValue);
            }

            // onClick is a constant built once. onCopy goes in the same argument position that
            // actionButton uses for onLongClick.
            Function0 onClick = (Function0) onClickValue;
            Modifier clickableModifier = buttonModifier.then(new CombinedClickable(onClick, onCopy, shakeState, null, null, false, true));
            // The semantics block is rebuilt when the spoken sentence, the copy label or the
            // onCopy instance changes. This also covers a locale change, since that changes
            // countMessage.
            boolean labelChanged = $composer.changed(countMessage) | $composer.changed(copyLabel) | $composer.changed(onCopy);
            Object semanticsValue = $composer.rememberedValue();
            if (labelChanged || semanticsValue == Composer.Companion.getEmpty()) {
                semanticsValue = new CountSemantics(countMessage, copyLabel, onCopy, (byte) 2);
                $composer.updateRememberedValue(semanticsValue);
            }

            Function1 semantics = (Function1) semanticsValue;
            AtomicInteger semanticsIdCounter = SemanticsIds.lastIdentifier;
            // The semantics node is added after the clickable modifier, and horizontal padding of
            // PaddingLarge (20) goes on the outside.
            Modifier labeledModifier = ModifierHelpers.symmetricPaddingWithDefaults(clickableModifier.then(SemanticsModifierKt.semantics(Modifier.Companion, false, semantics)), PaddingLarge, 0.0F, 2);
            // The box centres its single child, the number text.
            MeasurePolicy behavior = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            var density = $composer.currentLocalMap();
            Modifier modified = ComposedModifierKt.materializeModifier($composer, labeledModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }

            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, behavior);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, density);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, compositeKeyHash);
            ComposeRuntime.markNodeUpdated($composer);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetModifier(), $composer, modified);
            // The number uses a copy of the displaySmall style; the mask argument decides which
            // fields the copy overrides.
            TextStyle labelStyle = TextStyleCopy.copy(((Typography) $composer.consume(ColorSchemes.ColorSchemeKey)).getDisplaySmall(), 0L, null, null, 0L, 0L, null, 16777151);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            Texts.text(
                    formattedCount,
                    null,
                    ColorValue.WHITE,
                    0L,
                    fontWeight,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    labelStyle,
                    $composer,
                    1573248,
                    131002
            );
            // A single end closes the box node, which is the only node opened here.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        var endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CountedObjectsMessageRestart(count, copyCount, modifier, $changed);
        }
    }

    /**
     * Shows str in HintColor inside a pill that uses withOutline's shape, fill and border.
     */
    public static final void hintText(String str, Modifier modifier, UiComposer $composer, int $changed) {
        $composer.startRestartGroup(-1492248152);
        // The constant 48 sets both bits of the modifier slot, so skipping depends on str alone.
        // When str is unchanged the masked value is 2 | 16 = 18 and the body is skipped.
        int dirty = $changed | ($composer.changed(str) ? 4 : 2) | 48;

        Modifier finalModifier;
        if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // heightIn with IconSize sets a minimum height of 36 for the pill, so a short label
            // still gets the full pill height.
            var noteModifier = withOutline(
                    Modifiers.heightIn(
                            Modifier.Companion,
                            IconSize
                    )
            );
            // Padding of PaddingMedium (16) and CornerRadius (8) goes inside the outline, between
            // the border and the text.
            Modifier hintModifier = ModifierHelpers.symmetricPadding(noteModifier, PaddingMedium, CornerRadius);
            // The row centres the text both horizontally and vertically.
            MeasurePolicy imageMeasure$iv =
                    RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), $composer, 48);
            int compositeKeyHash$iv = Long.hashCode($composer.compoundKeyHash);
            var density$iv = $composer.currentLocalMap();
            Modifier imageModifier$iv = ComposedModifierKt.materializeModifier($composer, hintModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }

            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, imageMeasure$iv);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, density$iv);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, compositeKeyHash$iv);
            ComposeRuntime.markNodeUpdated($composer);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetModifier(), $composer, imageModifier$iv);
            TextStyle hintStyle = ((Typography) $composer.consume(ColorSchemes.ColorSchemeKey)).getLabelLarge();
            // (dirty & 14) forwards str's comparison result to text's first slot, so text can skip
            // re-checking it.
            Texts.text(
                    str,
                    null,
                    HintColor,
                    0L,
                    null,
                    null,
                    0L,
                    new TextAlignValue(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    hintStyle,
                    $composer,
                    (dirty & 14) | 384,
                    130042
            );
            $composer.end(true);
            // After a run, the restart block receives Modifier.Companion. After a skip, it
            // receives the modifier that was passed in.
            finalModifier = Modifier.Companion;
        } else {
            $composer.skipToGroupEnd();
            finalModifier = modifier;
        }

        var endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HintTextRestart((byte) 2, $changed, str, finalModifier);
        }
    }

    /**
     * Repeats a 0 to 1 animation, restarting at 0 each cycle (jy0.Restart), and hands its value
     * with color to the LoadingArc draw block.
     */
    public static final void loadingIndicator(
            long color,
            Modifier modifier,
            UiComposer $composer,
            int $changed
    ) {
        $composer.startRestartGroup(74802595);
        // Slot 1 holds color (4 or 2) and slot 2 holds modifier (32 or 16); both are compared
        // here.
        int dirty = ($composer.changed(color) ? 4 : 2) | $changed | ($composer.changed(modifier) ? 32 : 16);

        if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object transitionValue = $composer.rememberedValue();
            if (transitionValue == Composer.Companion.getEmpty()) {
                transitionValue = new InfiniteTransitionRunner();
                $composer.updateRememberedValue(transitionValue);
            }

            // The runner is kept across passes and run is called on every pass.
            InfiniteTransitionRunner infiniteTransition = (InfiniteTransitionRunner) transitionValue;
            infiniteTransition.run(0, $composer);
            // One cycle takes 1600 ms with linear easing, so the value grows evenly from 0 to 1.
            var animationSpec = AnimationSpecKt.<Float>tween(1600, 0, EasingKt.getLinearEasing());
            InfiniteRepeatable configuration = new InfiniteRepeatable(animationSpec, RepeatMode.Restart);
            Float initialValue = 0.0F;
            Float targetValue = 1.0F;
            Object stateValue = $composer.rememberedValue();
            if (stateValue == Composer.Companion.getEmpty()) {
                // Created once; later values reach the animation through the TransitionAnimationUpdate update below, not
                // by recreating it.
                stateValue = new TransitionFloatState(infiniteTransition, initialValue, targetValue, configuration);
                $composer.updateRememberedValue(stateValue);
            }

            // The same state object is kept for as long as this call stays in the composition, so
            // the draw block and the effect always refer to the same animation.
            TransitionFloatState animationState = (TransitionFloatState) stateValue;
            boolean configurationChanged = $composer.changedInstance(configuration);
            Object updateValue = $composer.rememberedValue();
            // The update block is rebuilt when changedInstance reports a different configuration,
            // and it is then handed to sideEffect.
            if (configurationChanged || updateValue == Composer.Companion.getEmpty()) {
                TransitionAnimationUpdate update = new TransitionAnimationUpdate(initialValue, animationState, targetValue, configuration, (byte) 1);
                $composer.updateRememberedValue(update);
                updateValue = update;
            }

            ComposeHelpers.sideEffect(
                    (Function0) updateValue,
                    $composer
            );
            boolean transitionChanged = $composer.changedInstance(infiniteTransition);
            Object key1$iv$iv = $composer.rememberedValue();
            if (transitionChanged || key1$iv$iv == Composer.Companion.getEmpty()) {
                key1$iv$iv = new TransitionAnimationEffect(infiniteTransition, animationState, (byte) 13);
                $composer.updateRememberedValue(key1$iv$iv);
            }

            // DisposableEffect is keyed on animationState, so its block runs again only for a new
            // state object, and its cleanup runs when this call leaves the composition.
            EffectsKt.DisposableEffect(animationState, (Function1) key1$iv$iv, $composer, 0);
            // (dirty & 14) == 4 is true exactly when color changed. Together with a change of
            // animationState, that is what rebuilds the LoadingArc block.
            boolean drawChanged = $composer.changed(animationState) | (dirty & 14) == 4;
            Object drawValue = $composer.rememberedValue();
            if (drawChanged || drawValue == Composer.Companion.getEmpty()) {
                drawValue = new LoadingArc(color, animationState, (byte) 0);
                $composer.updateRememberedValue(drawValue);
            }

            // dirty >> 3 & 14 moves modifier's slot (bits 4-6) into the first slot of Canvas, e.g.
            // 32 >> 3 = 4.
            CanvasKt.Canvas(modifier, (Function1) drawValue, $composer, dirty >> 3 & 14);
        } else {
            $composer.skipToGroupEnd();
        }

        var endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LoadingIndicatorRestart(color, modifier, $changed);
        }
    }

    /**
     * Draws a square, outlined icon button that fades to alpha 0.38 when disabled and supports an
     * optional long click. The $default bits 8, 16, 32 and 64 mark modifier, enabled, onLongClick
     * and onLongClickLabel as omitted.
     */
    public static final void actionButton(
            Painter icon,
            String text,
            Function0 onClick,
            Modifier modifier,
            boolean enabled,
            Function0 onLongClick,
            String onLongClickLabel,
            UiComposer $composer,
            int $changed,
            int $default
    ) {
        $composer.startRestartGroup(-1917370157);
        int copy;
        // The icon is compared only when the caller left its slot empty. Bit 3 (8) chooses
        // changedInstance over changed; actionBar always passes 8, so its icons are compared with
        // changedInstance.
        if (($changed & 6) == 0) {
            copy = ((($changed & 8) == 0 ? $composer.changed(icon) : $composer.changedInstance(icon)) ? 4 : 2) | $changed;
        } else {
            copy = $changed;
        }

        if (($changed & 48) == 0) {
            copy |= $composer.changed(text) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            copy |= $composer.changedInstance(onClick) ? 256 : 128;
        }

        // 3072 sets both bits of the modifier slot (1024 | 2048), so the modifier never affects
        // skipping.
        int dirty = copy | 3072;
        int enabledDefault = $default & 16;
        if (enabledDefault != 0) {
            // A defaulted enabled sets both bits of its slot as well (27648 = 3072 + 16384 +
            // 8192), so it counts as unchanged.
            dirty = copy | 27648;
        } else if (($changed & 24576) == 0) {
            dirty |= $composer.changed(enabled) ? 16384 : 8192;
        }

        int longClickDefault = $default & 32;
        Function0 longClick = onLongClick;
        if (longClickDefault != 0) {
            // The same rule applies to a defaulted onLongClick (65536 + 131072) and, below, to a
            // defaulted label (524288 + 1048576).
            dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            dirty |= $composer.changedInstance(onLongClick) ? 131072 : 65536;
        }

        int labelDefault = $default & 64;
        if (labelDefault != 0) {
            dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            dirty |= $composer.changed(onLongClickLabel) ? 1048576 : 524288;
        }

        Modifier finalModifier;
        String finalLabel;
        // The mask 599187 is bit 0 plus the unchanged bit of all seven slots. A defaulted slot has
        // both bits set, so it never blocks a skip.
        if ($composer.shouldExecute(dirty & 1, (dirty & 599187) != 599186)) {
            // Defaults are filled in only on a run. That is why a caller's enabled = false under
            // $default bit 16 becomes true.
            if (enabledDefault != 0) {
                enabled = true;
            }

            if (longClickDefault != 0) {
                longClick = null;
            }

            String label = labelDefault != 0 ? null : onLongClickLabel;
            // Moving between enabled and disabled animates alpha between 1.0 and 0.38 instead of
            // jumping.
            State contentAlpha = AnimateAsStateKt.animateFloatAsState(enabled ? 1.0F : 0.38F, null, 0.0F, null, null, $composer, 0, 30);
            Modifier sizedModifier = Modifiers.size(Modifier.Companion, ItemHeight);
            boolean alphaChanged = $composer.changed(contentAlpha);
            Object alphaBlock = $composer.rememberedValue();
            if (alphaChanged || alphaBlock == Composer.Companion.getEmpty()) {
                alphaBlock = new AnimatedLayer(contentAlpha, (byte) 1);
                $composer.updateRememberedValue(alphaBlock);
            }

            // The alpha layer is added before withOutline, so the fill and the border fade
            // together with the icon.
            Modifier outlined = withOutline(GraphicsLayerModifierKt.graphicsLayer(sizedModifier, (Function1) alphaBlock));
            RoleValue role = new RoleValue(0);
            finalLabel = label;
            // The label serves both as CombinedClickable's argument and as finalLabel for the restart lambda.
            Modifier clickableModifier = outlined.then(new CombinedClickable(onClick, longClick, null, role, label, true, enabled));
            MeasurePolicy behavior = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            var density = $composer.currentLocalMap();
            Modifier modified = ComposedModifierKt.materializeModifier($composer, clickableModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }

            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, behavior);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, density);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, compositeKeyHash);
            ComposeRuntime.markNodeUpdated($composer);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetModifier(), $composer, modified);
            // text becomes the icon's content description, and the icon is tinted
            // ColorValue.WHITE.
            MaterialIcon.Icon(icon, text, null, ColorValue.WHITE, $composer, dirty & 112 | (dirty & 14 | 3080), 4);
            $composer.end(true);
            finalModifier = Modifier.Companion;
        } else {
            $composer.skipToGroupEnd();
            finalModifier = modifier;
            finalLabel = onLongClickLabel;
        }

        var endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets enabled and longClick after defaulting, but it also gets the
            // original $default, so a restarted pass applies the same defaults again.
            endRestartGroup.block = new ActionButtonRestart(icon, text, onClick, finalModifier, enabled, longClick, finalLabel, $changed, $default);
        }
    }

    /**
     * Three visual states. Selected: overlay alpha 1, text in colour b of ColorLocals.localColors. Loading: alpha
     * 0.6, dimmed ColorValue.WHITE text, plus a spinner. Otherwise: alpha 0, dimmed ColorValue.WHITE text.
     */
    public static final void selectableItem(
            String str,
            String descriptionText,
            Function0 onClick,
            Modifier modifier,
            boolean isSelected,
            boolean loading,
            UiComposer $composer,
            int $changed
    ) {
        $composer.startRestartGroup(842479501);
        // Slot 4 (1024 and 2048) belongs to modifier and is never compared here, so only the
        // caller's $changed can fill it.
        int dirty = $changed
                | ($composer.changed(str) ? 4 : 2)
                | ($composer.changed(descriptionText) ? 32 : 16)
                | ($composer.changedInstance(onClick) ? 256 : 128)
                | ($composer.changed(isSelected) ? 16384 : 8192)
                | ($composer.changed(loading) ? 131072 : 65536);

        // The mask 74899 is bit 0 plus the unchanged bit of all six slots.
        if ($composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
            long primary = ColorLocals.primary((ColorScheme) $composer.consume(ColorLocals.localColors));
            long textColor = ColorLocals.onPrimary((ColorScheme) $composer.consume(ColorLocals.localColors));
            Object shakeValue = $composer.rememberedValue();
            if (shakeValue == Composer.Companion.getEmpty()) {
                shakeValue = InteractionSourceKt.MutableInteractionSource();
                $composer.updateRememberedValue(shakeValue);
            }

            MutableInteractionSource shakeState = (MutableInteractionSource) shakeValue;
            State scale = rememberAnimatedScale(shakeState, $composer);
            // Selected and not loading gives 1, loading gives 0.6 whatever isSelected is, and
            // anything else gives 0. For example, isSelected true with loading true yields 0.6.
            State alpha = AnimateAsStateKt.animateFloatAsState(
                    isSelected && !loading ? 1.0F : loading ? 0.6F : 0.0F,
                    AnimationSpecs.spring(0.55F, 400.0F, null, 4),
                    0.0F,
                    null,
                    null,
                    $composer,
                    48,
                    28
            );
            // Any state other than selected-and-idle uses white at alpha 0.38 for the text,
            // replacing onPrimary.
            if (!isSelected || loading) {
                textColor = ColorValue.withAlpha(ColorValue.WHITE, 0.38F);
            }

            // A damping ratio of 1 means the colour settles without overshoot, and a stiffness of
            // 1500 keeps the transition quick.
            SpringSpec colorSpec = AnimationSpecKt.spring(1.0F, 1500.0F, null);
            // The converter depends only on the colour space of textColor, so it is rebuilt only
            // when that space changes, not for every colour change.
            boolean colorSpaceChanged = $composer.changed(ColorValue.colorSpace(textColor));
            Object converterValue = $composer.rememberedValue();
            if (colorSpaceChanged || converterValue == Composer.Companion.getEmpty()) {
                ColorSpace colorSpace = ColorValue.colorSpace(textColor);
                TwoWayConverter converter = VectorConvertersKt.TwoWayConverter(ColorToVector.toVector, new VectorToColor(colorSpace, (byte) 2));
                $composer.updateRememberedValue(converter);
                converterValue = converter;
            }

            State colorAnim = AnimateAsStateKt.animateValueAsState(
                    new ColorValue(textColor),
                    (TwoWayConverter) converterValue,
                    colorSpec,
                    null,
                    "ColorAnimation",
                    null,
                    $composer,
                    0,
                    8
            );
            Modifier sizedModifier = Modifiers.height(modifier, ButtonWidth);
            boolean scaleChanged = $composer.changed(scale);
            Object scaleBlock = $composer.rememberedValue();
            if (scaleChanged || scaleBlock == Composer.Companion.getEmpty()) {
                scaleBlock = new AnimatedLayer(scale, (byte) 0);
                $composer.updateRememberedValue(scaleBlock);
            }

            // Scale first, then the circle clip, then clickable, so the press ripple and the hit
            // area follow the shrunken circle. Clicks reach onClick only while the item is
            // selected and not loading.
            Modifier baseModifier = Modifiers.clickable(
                    ClipKt.clip(GraphicsLayerModifierKt.graphicsLayer(sizedModifier, (Function1) scaleBlock), RoundedCornerShapeKt.getCircleShape()),
                    shakeState,
                    null,
                    isSelected && !loading,
                    null,
                    new RoleValue(0),
                    onClick,
                    8
            );
            MeasurePolicy variant = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
            var density = $composer.currentLocalMap();
            Modifier modified = ComposedModifierKt.materializeModifier($composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode();
            } else {
                $composer.useNode();
            }

            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, variant);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, density);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, compositeKeyHash);
            ComposeRuntime.markNodeUpdated($composer);
            ComposeRuntime.setNodeProperty(ComposeUiNode.Companion.getSetModifier(), $composer, modified);
            Modifier overlayModifier = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
            // True only when loading's slot holds its changed bit (131072), which rebuilds the
            // fill block.
            boolean loadingChanged = (dirty & 458752) == 131072;
            boolean overlayChanged = $composer.changed(alpha) | loadingChanged | $composer.changed(primary);
            Object overlayBlock = $composer.rememberedValue();
            if (overlayChanged || overlayBlock == Composer.Companion.getEmpty()) {
                overlayBlock = new CountButtonFill(loading, primary, alpha);
                $composer.updateRememberedValue(overlayBlock);
            }

            // The fill matches the box size and is drawn before the text, so the text stays on top
            // of it.
            CanvasKt.Canvas(overlayModifier, (Function1) overlayBlock, $composer, 0);
            // The two branches use different group keys, so the composer treats the spinner and
            // its absence as separate content. The shared end(false) closes whichever group was
            // opened.
            if (loading) {
                $composer.startReplaceGroup(-1142985918);
                // The spinner uses the primary colour and the full box size.
                loadingIndicator(primary, BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), $composer, 0);
            } else {
                $composer.startReplaceGroup(-1072779921);
            }

            $composer.end(false);
            // The description semantics are rebuilt only when descriptionText's slot reports a
            // change.
            boolean descriptionChanged = (dirty & 112) == 32;
            Object semanticsValue = $composer.rememberedValue();
            if (descriptionChanged || semanticsValue == Composer.Companion.getEmpty()) {
                semanticsValue = new DescriptionSemantics(descriptionText, (byte) 2);
                $composer.updateRememberedValue(semanticsValue);
            }

            Function1 semantics = (Function1) semanticsValue;
            AtomicInteger semanticsIdCounter = SemanticsIds.lastIdentifier;
            Modifier labelNode = SemanticsModifierKt.semantics(Modifier.Companion, false, semantics);
            TextStyle itemStyle = ((Typography) $composer.consume(ColorSchemes.ColorSchemeKey)).getTitleLarge();
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // The text colour is read from the animated state on each pass, so a state change
            // fades the colour instead of switching it.
            Texts.text(
                    str,
                    labelNode,
                    ((ColorValue) colorAnim.getValue()).value,
                    0L,
                    fontWeight,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    itemStyle,
                    $composer,
                    (dirty & 14) | 1572864,
                    131000
            );
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }

        var endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SelectableItemRestart(str, descriptionText, onClick, modifier, isSelected, loading, $changed);
        }
    }

    /**
     * Draws a rounded rectangle inset by {@code inset} on every side, with corners of half its height.
     */
    public static final void inflateRect(DrawScope drawScope, long color, float inset, DrawStyle style) {
        // The draw size is packed into a long, with width in the high 32 bits and height in the
        // low 32 bits, each stored as float bits.
        float width = Float.intBitsToFloat((int) (drawScope.drawContext().getSize() >> 32));
        float doubleInset = 2.0F * inset;
        float insetHeight = Float.intBitsToFloat((int) (drawScope.drawContext().getSize() & 0xffffffffL)) - doubleInset;
        // For a 200 by 80 canvas and an inset of 4, the rectangle is 192 by 72 at (4, 4), with a
        // corner radius of 36.
        long size = (long) Float.floatToRawIntBits(width - doubleInset) << 32
                | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
        long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
        // The radius is taken from the inset height, so a rectangle wider than it is tall draws as
        // a pill.
        float radius = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F;
        DrawScope.drawRoundRect(drawScope, color, topLeft, size,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, style);
    }

    /**
     * clip and the BorderElement border both get the circle shape; changing one without the other makes the
     * outline and the shape disagree.
     */
    public static Modifier withOutline(Modifier modifier) {
        var shape = RoundedCornerShapeKt.getCircleShape();
        // The clip comes before the background, so the rectangular fill is cut to the circle
        // shape.
        Modifier baseModifier = Modifiers.background(ClipKt.clip(modifier, shape), SPACING_DEFAULT_COLOR_ARGB, ShapesAndInsets.RECTANGLE_SHAPE);
        // The border width is FullAlpha (1.0) and its colour is DisabledColor.
        SolidColorBrush borderBrush = new SolidColorBrush(DisabledColor);
        return baseModifier.then(new BorderElement(FullAlpha, borderBrush, shape));
    }

    /**
     * pressed starts false and is shared with the PressedEffect block keyed on shakeState. The result
     * animates towards 0.9 while pressed is true and 1.0 otherwise.
     */
    public static final State rememberAnimatedScale(MutableInteractionSource shakeState, UiComposer $composer) {
        Object pressedValue = $composer.rememberedValue();
        if (pressedValue == Composer.Companion.getEmpty()) {
            // The press flag is kept across passes; PressedEffect is the code that changes it.
            pressedValue = ComposeRuntime.mutableStateOf(Boolean.FALSE);
            $composer.updateRememberedValue(pressedValue);
        }

        State pressed = (MutableState) pressedValue;
        Object collectValue = $composer.rememberedValue();
        if (collectValue == Composer.Companion.getEmpty()) {
            collectValue = new PressedEffect(shakeState, pressed, null, (byte) 15);
            $composer.updateRememberedValue(collectValue);
        }

        // The effect is keyed on shakeState, so a different interaction source restarts the
        // collection.
        ComposeHelpers.launchedEffect(
                (Function2) collectValue,
                $composer,
                shakeState
        );
        // The target is read from pressed on every pass, so a change of the flag recomposes this
        // call and retargets the spring.
        float initialVelocity = ((Boolean) pressed.getValue()).booleanValue() ? 0.9f : FullAlpha;
        float outAmbientColor = 1500.0f;
        float durationMs = 0.0f;
        return AnimateAsStateKt.animateFloatAsState(initialVelocity, AnimationSpecs.spring(durationMs, outAmbientColor, null, 5), 0.0F, null, null, $composer, 48, 28);
    }
}

package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.icu.text.NumberFormat;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import run.moritz.howmany.R;

/**
 * Composables for the counting screen. Each one packs a 3-bit slot per parameter into dirty. It
 * reads kept values with K, builds them only when the result equals el.a, and stores them with f0.
 * At the end it passes its arguments and the caller's original $changed to the restart lambda.
 */
public abstract class CounterScreens {
    public static final float SpacingXSmall = 12.0F;
    public static final float SpacingMedium = 5.0F;
    public static final float ItemHeight = 56.0F;

    public static final float SpacingSmall = 3.0F;
    public static final float ButtonWidth = 80.0F;
    public static final float FullAlpha = 1.0F;
    /**
     * Fill colour of every withOutline box.
     */
    public static final long SPACING_DEFAULT_COLOR_ARGB = w70.c(0xB81C1D20L);
    public static final long DisabledBorderColor;
    public static final long DisabledColor;
    public static final long HintColor;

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
    public static final float IconPadding = PaddingLarge;

    static {
        // All three colours derive from li.c and differ only in the factor. HintColor is the text
        // colour in hintText and DisabledColor is the border in withOutline.
        var colorValue = li.c;
        DisabledBorderColor = li.b(colorValue, 0.15f);
        DisabledColor = li.b(colorValue, 0.18f);
        HintColor = li.b(colorValue, 0.92f);
    }

    /**
     * Bottom bar: a hint line above a row of export, clear, shutter, pick-photo and take-photo
     * buttons.
     */
    public static final void actionBar(
            CountState state,
            Integer count,
            g10 onShutter,
            PhotoActions buttons,
            g10 onPickFn,
            g10 onExport,
            g10 onClear,
            vi0 modifier,
            q20 $composer,
            int $changed
    ) {
        $composer.W(1179872951);
        // Slots in order from bit 1, lower/higher value: state 2/4, count 16/32, onShutter
        // 128/256, buttons 1024/2048, onPickFn 8192/16384, onExport 65536/131072, onClear
        // 524288/1048576, modifier 4194304/8388608. The shifts passed to actionButton below depend
        // on this layout.
        int dirty = $changed
                | ($composer.h(state) ? 4 : 2)
                | ($composer.f(count) ? 32 : 16)
                | ($composer.h(onShutter) ? 256 : 128)
                | ($composer.f(buttons) ? 2048 : 1024)
                | ($composer.h(onPickFn) ? 16384 : 8192)
                | ($composer.h(onExport) ? 131072 : 65536)
                | ($composer.h(onClear) ? 1048576 : 524288)
                | ($composer.f(modifier) ? 8388608 : 4194304);

        // 4793491 is bit 0 plus the lower value of all eight slots
        // (1+2+16+128+1024+8192+65536+524288+4194304). The test is false only when every slot
        // holds its lower value and bit 0 is clear, which leads to Q.
        if ($composer.N(dirty & 1, (4793491 & dirty) != 4793490)) {
            var mode = state.getState();
            var fullWidth = w70.q;
            var barModifier = ih0.V(modifier.c(fullWidth), ih0.z);
            var paddedModifier = sd1.R(barModifier, 0.0F, 0.0F, IconPadding, 7);
            var columnMeasure$iv =
                    zi.a(p2.r, $composer, 48);
            int compositeKeyHash$iv = Long.hashCode($composer.T);
            var density$iv = $composer.l();
            var modified$iv = sd1.J($composer, paddedModifier);
            yk.b.getClass();

            $composer.Y();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.i0();
            }

            nu.D(p2.x, $composer, columnMeasure$iv);
            nu.D(p2.w, $composer, density$iv);
            nu.D(p2.y, $composer, compositeKeyHash$iv);
            nu.z($composer);
            nu.D(p2.v, $composer, modified$iv);

            // The hint shows the error message if there is one, otherwise a text for the current phase.
            int hintResId;
            var error = state.error;
            if (error != null) {
                hintResId = error.messageRes;
            } else {
                // Relies on CountPhase declaration order: ordinals 0 to 4 map to these five
                // strings, so reordering the enum swaps the hints.
                switch (state.getState().ordinal()) {
                    case 0 -> hintResId = R.string.empty_text;
                    case 1 -> hintResId = R.string.mark_exemplar;
                    case 2 -> hintResId = R.string.adjust_crop;
                    case 3 -> hintResId = R.string.counting;
                    case 4 -> hintResId = R.string.correct;
                    default -> {
                        pa.l();
                        return;
                    }
                }
            }

            var hintModifier = sd1.P(si0.a, SpacingLarge, 0.0F, 2);
            // Built once and reused on every later pass; the same pattern recurs below.
            Object value$iv$iv = $composer.K();
            if (value$iv$iv == el.a) {
                value$iv$iv = new j1((byte) 21);
                $composer.f0(value$iv$iv);
            }

            sd1.c(
                    hintResId,
                    hintModifier,
                    (r10) value$iv$iv,
                    null,
                    "hint",
                    null,
                    w70.b,
                    $composer,
                    1597872,
                    40
            );
            bt.k($composer, w70.w(si0.a, PaddingSmallMedium));
            var modifier$iv = sd1.P(fullWidth, SpacingDefault, 0.0F, 2);
            var rowHorizontalArrangement =
                    new pa((byte) 0);
            float rowPadding = PaddingSmall;
            var value$iv$iv1 =
                    new ta(rowPadding, rowHorizontalArrangement);
            var rowMeasure$iv =
                    f01.a(value$iv$iv1, $composer, 54);
            int compositeKeyHash$iv1 = Long.hashCode($composer.T);
            var density$iv1 = $composer.l();
            var modified$iv1 = sd1.J($composer, modifier$iv);

            $composer.Y();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.i0();
            }

            nu.D(p2.x, $composer, rowMeasure$iv);
            nu.D(p2.w, $composer, density$iv1);
            nu.D(p2.y, $composer, compositeKeyHash$iv1);
            nu.z($composer);
            nu.D(p2.v, $composer, modified$iv1);

            // 8 | ((dirty >> 9) & 896) moves onExport's slot (bits 16-18) into actionButton's
            // onClick slot (bits 7-9), e.g. 131072 >> 9 = 256. $default 104 = 8+32+64 defaults
            // modifier, onLongClick and the label but keeps enabled, so export works only in the
            // Counted phase.
            actionButton(
                    ns.Y(R.drawable.ic_export, $composer),
                    ns.i0(R.string.export, $composer),
                    onExport,
                    null,
                    mode == CountPhase.Counted,
                    null,
                    null,
                    $composer,
                    8 | ((dirty >> 9) & 896),
                    104
            );

            nq0 icon = ns.Y(R.drawable.ic_clear, $composer);
            String text = ns.i0(R.string.clear, $composer);
            // Clearing is possible once there is a result or the crop differs from the full image.
            boolean enabled;
            if (state.result == null) {
                be crop = state.crop;
                Bitmap bitmap = state.bitmap;
                be fullImage;
                // Without a bitmap the crop is compared against null rather than a rectangle.
                if (bitmap != null) {
                    float width = bitmap.getWidth();
                    float height = bitmap.getHeight();
                    // Full-image rectangle from the origin, e.g. a 4000×3000 bitmap gives be(0, 0,
                    // 4000, 3000).
                    fullImage = new be(0.0F, 0.0F, width, height);
                } else {
                    fullImage = null;
                }
                enabled = !x70.d(crop, fullImage);
            } else {
                enabled = true;
            }
            // (dirty >> 12) & 896 maps onClear's slot (bits 19-21) onto onClick, e.g. 1048576 >>
            // 12 = 256.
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
            // First argument of the shutter slot; false while no count is available.
            var isNotEmpty = count != null;
            var scaleAnimation =
                    new sa0(1.0F, true);
            Object value$iv$iv$iv1 = $composer.K();
            if (value$iv$iv$iv1 == el.a) {
                value$iv$iv$iv1 = new j1((byte) 22);
                $composer.f0(value$iv$iv$iv1);
            }

            // The shutter content captures onShutter, count, onPickFn and mode through fn.
            sd1.c(
                    isNotEmpty,
                    scaleAnimation,
                    (r10) value$iv$iv$iv1,
                    p2.j,
                    "shutter",
                    null,
                    l5.r(-577535622, new fn(onShutter, count, onPickFn, mode), $composer),
                    $composer,
                    1600896,
                    32
            );
            // $default 120 = 8+16+32+64 defaults modifier, enabled, onLongClick and the label. The
            // false passed here is therefore replaced by true inside actionButton.
            actionButton(
                    ns.Y(R.drawable.ic_pick_photo, $composer),
                    ns.i0(R.string.pick_photo, $composer),
                    buttons.onPickPhoto,
                    null,
                    false,
                    null,
                    null,
                    $composer,
                    8,
                    120
            );
            // $default 24 defaults only modifier and enabled, so enabled is again true. The camera
            // chooser and its label are kept as the long-click action.
            actionButton(
                    ns.Y(R.drawable.ic_take_photo, $composer),
                    ns.i0(R.string.take_photo, $composer),
                    buttons.onTakePhoto,
                    null,
                    false,
                    buttons.onChooseCamera,
                    ns.i0(R.string.choose_camera, $composer),
                    $composer,
                    8,
                    24
            );
            // These two p(true) calls pair with the row's Y and then the column's Y, innermost
            // first.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.Q();
        }

        var endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            // The restart lambda receives the original $changed, not dirty.
            endRestartGroup.d = new gn(state, count, onShutter, buttons, onPickFn, onExport, onClear, modifier, $changed);
        }
    }

    /**
     * The visible text is only the formatted number. The plural sentence, copy label and onCopy go
     * to vc, and the copy action works on copyCount, not count.
     */
    public static final void countedObjectsMessage(int count, int copyCount, vi0 modifier, q20 $composer, int $changed) {
        $composer.W(1150330285);
        int dirty = $changed | ($composer.d(count) ? 4 : 2) | ($composer.d(copyCount) ? 32 : 16);

        if ($composer.N(dirty & 1, (dirty & 147) != 146)) {
            // Only the first locale of the configuration is used.
            Locale locale = ((Configuration) $composer.j(m5.a)).getLocales().get(0);
            boolean localeChanged = $composer.f(locale);
            Object numberFormat = $composer.K();
            // The formatter is rebuilt whenever that locale changes, not only on first use.
            if (localeChanged || numberFormat == el.a) {
                numberFormat = NumberFormat.getIntegerInstance(locale);
                $composer.f0(numberFormat);
            }

            Object[] formatArgs = new Object[1];
            // The plural form is chosen from the raw int while the text shows the formatted one,
            // e.g. 1234 in an en-US locale reads "1,234".
            String formattedCount = ((NumberFormat) numberFormat).format(Integer.valueOf(count));
            formatArgs[0] = formattedCount;
            String countMessage = ((Resources) $composer.j(m5.c))
                    .getQuantityString(R.plurals.counted_objects, count, Arrays.copyOf(formatArgs, 1));
            String copyLabel = ns.i0(R.string.copy_count, $composer);
            String copiedText = ns.i0(R.string.copied, $composer);
            yh clipboard = (yh) $composer.j(tl.f);
            Context context = (Context) $composer.j(m5.b);
            Object scopeValue = $composer.K();
            if (scopeValue == el.a) {
                scopeValue = ih0.p($composer);
                $composer.f0(scopeValue);
            }

            yn uiScopeVar = (yn) scopeValue;
            // (dirty & 112) == 32 holds when copyCount's slot reports its higher value, so a new
            // copyCount rebuilds the copy action.
            boolean copyChanged = $composer.h(uiScopeVar) | $composer.h(clipboard) | $composer.f(copyLabel)
                    | (dirty & 112) == 32 | $composer.h(context) | $composer.f(copiedText);
            Object onCopyValue = $composer.K();
            if (copyChanged || onCopyValue == el.a) {
                in copyAction = new in(uiScopeVar, clipboard, copyLabel, copyCount, context, copiedText);
                $composer.f0(copyAction);
                onCopyValue = copyAction;
            }
            g10 onCopy = (g10) onCopyValue;

            Object shakeValue = $composer.K();
            if (shakeValue == el.a) {
                shakeValue = new fk0();
                $composer.f0(shakeValue);
            }

            fk0 shakeState = (fk0) shakeValue;
            // The same shakeState drives this scale and the dj clickable below.
            k71 scale = rememberAnimatedScale(shakeState, $composer);
            vi0 sizedModifier = w70.w(modifier, ButtonWidth);
            boolean scaleChanged = $composer.f(scale);
            Object scaleBlock = $composer.K();
            if (scaleChanged || scaleBlock == el.a) {
                scaleBlock = new zm(scale, (byte) 2);
                $composer.f0(scaleBlock);
            }

            vi0 buttonModifier = withOutline(ih0.G(sizedModifier, (r10) scaleBlock));
            Object onClickValue = $composer.K();
            if (onClickValue == el.a) {
                onClickValue = new rl((byte) 13);
                $composer.f0(onClickValue);
            }

            g10 onClick = (g10) onClickValue;
            vi0 clickableModifier = buttonModifier.c(new dj(onClick, onCopy, shakeState, null, null, false, true));
            boolean labelChanged = $composer.f(countMessage) | $composer.f(copyLabel) | $composer.f(onCopy);
            Object semanticsValue = $composer.K();
            if (labelChanged || semanticsValue == el.a) {
                semanticsValue = new vc(countMessage, copyLabel, onCopy, (byte) 2);
                $composer.f0(semanticsValue);
            }

            r10 semantics = (r10) semanticsValue;
            AtomicInteger semanticsIdCounter = j31.a;
            vi0 labeledModifier = sd1.P(clickableModifier.c(new th(semantics)), PaddingLarge, 0.0F, 2);
            oh0 behavior = ee.c(p2.j, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            var density = $composer.l();
            vi0 modified = sd1.J($composer, labeledModifier);
            yk.b.getClass();
            $composer.Y();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.i0();
            }

            nu.D(p2.x, $composer, behavior);
            nu.D(p2.w, $composer, density);
            nu.D(p2.y, $composer, compositeKeyHash);
            nu.z($composer);
            nu.D(p2.v, $composer, modified);
            kb1 labelStyle = kb1.a(((ee1) $composer.j(ge1.a)).c, 0L, null, null, 0L, 0L, null, 16777151);
            x00 fontWeight = x00.j;
            ua1.b(
                    formattedCount,
                    null,
                    li.c,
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
            $composer.p(true);
        } else {
            $composer.Q();
        }

        var endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ym(count, copyCount, modifier, $changed);
        }
    }

    /**
     * Draws str in HintColor inside a withOutline box.
     */
    public static final void hintText(String str, vi0 modifier, q20 $composer, int $changed) {
        $composer.W(-1492248152);
        // 48 fills the modifier slot with both low bits, so only str's slot and bit 0 decide the
        // test: mask 19 = 1+2+16 and expected 18 = 2+16.
        int dirty = $changed | ($composer.f(str) ? 4 : 2) | 48;

        vi0 finalModifier;
        if ($composer.N(dirty & 1, (dirty & 19) != 18)) {
            var noteModifier = withOutline(
                    w70.x(
                            si0.a,
                            IconSize
                    )
            );
            vi0 hintModifier = sd1.O(noteModifier, PaddingMedium, CornerRadius);
            g01 imageMeasure$iv =
                    f01.a(np.b, $composer, 48);
            int compositeKeyHash$iv = Long.hashCode($composer.T);
            var density$iv = $composer.l();
            vi0 imageModifier$iv = sd1.J($composer, hintModifier);
            yk.b.getClass();
            $composer.Y();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.i0();
            }

            nu.D(p2.x, $composer, imageMeasure$iv);
            nu.D(p2.w, $composer, density$iv);
            nu.D(p2.y, $composer, compositeKeyHash$iv);
            nu.z($composer);
            nu.D(p2.v, $composer, imageModifier$iv);
            kb1 hintStyle = ((ee1) $composer.j(ge1.a)).m;
            ua1.b(
                    str,
                    null,
                    HintColor,
                    0L,
                    null,
                    null,
                    0L,
                    new ia1(3),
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
            $composer.p(true);
            finalModifier = si0.a;
        } else {
            $composer.Q();
            finalModifier = modifier;
        }

        var endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new o5((byte) 2, $changed, str, finalModifier);
        }
    }

    /**
     * Repeats a 0 to 1 animation, restarting at 0 each cycle (jy0.Restart), and hands its value
     * with color to the dn draw block.
     */
    public static final void loadingIndicator(
            long color,
            vi0 modifier,
            q20 $composer,
            int $changed
    ) {
        $composer.W(74802595);
        int dirty = ($composer.e(color) ? 4 : 2) | $changed | ($composer.f(modifier) ? 32 : 16);

        if ($composer.N(dirty & 1, (dirty & 19) != 18)) {
            Object transitionValue = $composer.K();
            if (transitionValue == el.a) {
                transitionValue = new a60();
                $composer.f0(transitionValue);
            }

            a60 infiniteTransition = (a60) transitionValue;
            infiniteTransition.a(0, $composer);
            var animationSpec = w70.Q(1600, 2, xu.b);
            x50 configuration = new x50(animationSpec, jy0.Restart);
            Float initialValue = 0.0F;
            Float targetValue = 1.0F;
            Object stateValue = $composer.K();
            if (stateValue == el.a) {
                // Created once; later values reach the animation through the w5 update below, not
                // by recreating it.
                stateValue = new y50(infiniteTransition, initialValue, targetValue, configuration);
                $composer.f0(stateValue);
            }

            y50 animationState = (y50) stateValue;
            boolean configurationChanged = $composer.h(configuration);
            Object updateValue = $composer.K();
            if (configurationChanged || updateValue == el.a) {
                w5 update = new w5(initialValue, animationState, targetValue, configuration, (byte) 1);
                $composer.f0(update);
                updateValue = update;
            }

            ih0.g(
                    (g10) updateValue,
                    $composer
            );
            boolean transitionChanged = $composer.h(infiniteTransition);
            Object key1$iv$iv = $composer.K();
            if (transitionChanged || key1$iv$iv == el.a) {
                key1$iv$iv = new a0(infiniteTransition, animationState, (byte) 13);
                $composer.f0(key1$iv$iv);
            }

            ih0.d(animationState, (r10) key1$iv$iv, $composer);
            // (dirty & 14) == 4 means color's slot reports its higher value, so a new colour
            // rebuilds the draw block.
            boolean drawChanged = $composer.f(animationState) | (dirty & 14) == 4;
            Object drawValue = $composer.K();
            if (drawChanged || drawValue == el.a) {
                drawValue = new dn(color, animationState, (byte) 0);
                $composer.f0(drawValue);
            }

            // dirty >> 3 & 14 moves modifier's slot (bits 4-6) into the first slot of sd1.e, e.g.
            // 32 >> 3 = 4.
            sd1.e(modifier, (r10) drawValue, $composer, dirty >> 3 & 14);
        } else {
            $composer.Q();
        }

        var endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new en(color, modifier, $changed);
        }
    }

    /**
     * Outlined button of ItemHeight with icon and text; content alpha is 0.38 when disabled.
     * $default bits: 8 modifier, 16 enabled, 32 onLongClick, 64 onLongClickLabel. A set bit
     * replaces the argument: enabled with true, long click and label with null.
     */
    public static final void actionButton(
            nq0 icon,
            String text,
            g10 onClick,
            vi0 modifier,
            boolean enabled,
            g10 onLongClick,
            String onLongClickLabel,
            q20 $composer,
            int $changed,
            int $default
    ) {
        $composer.W(-1917370157);
        int copy;
        // Only slots the caller left at zero are compared here. A caller-set slot is kept as
        // given, and bit 8 in the icon slot picks the h comparison instead of f.
        if (($changed & 6) == 0) {
            copy = ((($changed & 8) == 0 ? $composer.f(icon) : $composer.h(icon)) ? 4 : 2) | $changed;
        } else {
            copy = $changed;
        }

        if (($changed & 48) == 0) {
            copy |= $composer.f(text) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            copy |= $composer.h(onClick) ? 256 : 128;
        }

        // 3072 fills the modifier slot's low bits because modifier is never compared.
        int dirty = copy | 3072;
        int enabledDefault = $default & 16;
        if (enabledDefault != 0) {
            // A defaulted parameter gets both low bits of its slot (27648 = 3072 + 8192 + 16384).
            // Those bits include the one the skip test expects, so a default alone never forces
            // recomposition.
            dirty = copy | 27648;
        } else if (($changed & 24576) == 0) {
            dirty |= $composer.g(enabled) ? 16384 : 8192;
        }

        int longClickDefault = $default & 32;
        g10 longClick = onLongClick;
        if (longClickDefault != 0) {
            dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            dirty |= $composer.h(onLongClick) ? 131072 : 65536;
        }

        int labelDefault = $default & 64;
        if (labelDefault != 0) {
            dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            dirty |= $composer.f(onLongClickLabel) ? 1048576 : 524288;
        }

        vi0 finalModifier;
        String finalLabel;
        // 599187 = 1+2+16+128+1024+8192+65536+524288: bit 0 and the lower value of each of the
        // seven slots.
        if ($composer.N(dirty & 1, (dirty & 599187) != 599186)) {
            if (enabledDefault != 0) {
                enabled = true;
            }

            if (longClickDefault != 0) {
                longClick = null;
            }

            String label = labelDefault != 0 ? null : onLongClickLabel;
            k71 contentAlpha = m8.a(enabled ? 1.0F : 0.38F, null, $composer, 0, 30);
            vi0 sizedModifier = w70.J(si0.a, ItemHeight);
            boolean alphaChanged = $composer.f(contentAlpha);
            Object alphaBlock = $composer.K();
            if (alphaChanged || alphaBlock == el.a) {
                alphaBlock = new zm(contentAlpha, (byte) 1);
                $composer.f0(alphaBlock);
            }

            vi0 outlined = withOutline(ih0.G(sizedModifier, (r10) alphaBlock));
            vz0 role = new vz0(0);
            finalLabel = label;
            // The label serves both as dj's argument and as finalLabel for the restart lambda.
            vi0 clickableModifier = outlined.c(new dj(onClick, longClick, null, role, label, true, enabled));
            oh0 behavior = ee.c(p2.j, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            var density = $composer.l();
            vi0 modified = sd1.J($composer, clickableModifier);
            yk.b.getClass();
            $composer.Y();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.i0();
            }

            nu.D(p2.x, $composer, behavior);
            nu.D(p2.w, $composer, density);
            nu.D(p2.y, $composer, compositeKeyHash);
            nu.z($composer);
            nu.D(p2.v, $composer, modified);
            p40.a(icon, text, null, li.c, $composer, dirty & 112 | (dirty & 14 | 3080), 4);
            $composer.p(true);
            finalModifier = si0.a;
        } else {
            $composer.Q();
            finalModifier = modifier;
            finalLabel = onLongClickLabel;
        }

        var endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new hn(icon, text, onClick, finalModifier, enabled, longClick, finalLabel, $changed, $default);
        }
    }

    /**
     * Three visual states. Selected: overlay alpha 1, text in colour b of ri.a. Loading: alpha
     * 0.6, dimmed li.c text, plus a spinner. Otherwise: alpha 0, dimmed li.c text.
     */
    public static final void selectableItem(
            String str,
            String descriptionText,
            g10 onClick,
            vi0 modifier,
            boolean isSelected,
            boolean loading,
            q20 $composer,
            int $changed
    ) {
        $composer.W(842479501);
        int dirty = $changed
                | ($composer.f(str) ? 4 : 2)
                | ($composer.f(descriptionText) ? 32 : 16)
                | ($composer.h(onClick) ? 256 : 128)
                | ($composer.g(isSelected) ? 16384 : 8192)
                | ($composer.g(loading) ? 131072 : 65536);

        if ($composer.N(dirty & 1, (dirty & 74899) != 74898)) {
            long primary = ((pi) $composer.j(ri.a)).a;
            long textColor = ((pi) $composer.j(ri.a)).b;
            Object shakeValue = $composer.K();
            if (shakeValue == el.a) {
                shakeValue = new fk0();
                $composer.f0(shakeValue);
            }

            fk0 shakeState = (fk0) shakeValue;
            k71 scale = rememberAnimatedScale(shakeState, $composer);
            // Loading takes precedence, so a selected item that is loading still targets 0.6.
            k71 alpha = m8.a(
                    isSelected && !loading ? 1.0F : loading ? 0.6F : 0.0F,
                    w70.M(0.55F, 400.0F, null, 4),
                    $composer,
                    48,
                    28
            );
            if (!isSelected || loading) {
                textColor = li.b(li.c, 0.38F);
            }

            c71 colorSpec = m51.a;
            // The converter is keyed on the colour space of the target colour, so a colour in
            // another space rebuilds it.
            boolean colorSpaceChanged = $composer.f(li.e(textColor));
            Object converterValue = $composer.K();
            if (colorSpaceChanged || converterValue == el.a) {
                si colorSpace = li.e(textColor);
                rd1 converter = new rd1(n8.i, new r8(colorSpace, (byte) 2));
                $composer.f0(converter);
                converterValue = converter;
            }

            k71 colorAnim = m8.b(
                    new li(textColor),
                    (rd1) converterValue,
                    colorSpec,
                    null,
                    "ColorAnimation",
                    $composer,
                    0,
                    8
            );
            vi0 sizedModifier = w70.w(modifier, ButtonWidth);
            boolean scaleChanged = $composer.f(scale);
            Object scaleBlock = $composer.K();
            if (scaleChanged || scaleBlock == el.a) {
                scaleBlock = new zm(scale, (byte) 0);
                $composer.f0(scaleBlock);
            }

            vi0 baseModifier = ih0.m(
                    sd1.s(ih0.G(sizedModifier, (r10) scaleBlock), c01.a),
                    shakeState,
                    null,
                    isSelected && !loading,
                    null,
                    new vz0(0),
                    onClick,
                    8
            );
            oh0 variant = ee.c(p2.j, false);
            int compositeKeyHash = Long.hashCode($composer.T);
            var density = $composer.l();
            vi0 modified = sd1.J($composer, baseModifier);
            yk.b.getClass();
            $composer.Y();
            if ($composer.S) {
                $composer.k();
            } else {
                $composer.i0();
            }

            nu.D(p2.x, $composer, variant);
            nu.D(p2.w, $composer, density);
            nu.D(p2.y, $composer, compositeKeyHash);
            nu.z($composer);
            nu.D(p2.v, $composer, modified);
            vi0 overlayModifier = p2.k();
            // 458752 masks loading's slot (bits 16-18); 131072 is its higher value.
            boolean loadingChanged = (dirty & 458752) == 131072;
            boolean overlayChanged = $composer.f(alpha) | loadingChanged | $composer.e(primary);
            Object overlayBlock = $composer.K();
            if (overlayChanged || overlayBlock == el.a) {
                overlayBlock = new an(loading, primary, alpha);
                $composer.f0(overlayBlock);
            }

            sd1.e(overlayModifier, (r10) overlayBlock, $composer, 0);
            if (loading) {
                // Both branches use distinct keys with V and are closed by the single p(false)
                // below; only the loading branch draws the indicator.
                $composer.V(-1142985918);
                loadingIndicator(primary, p2.k(), $composer, 0);
            } else {
                $composer.V(-1072779921);
            }

            $composer.p(false);
            // 112 masks descriptionText's slot; 32 is its higher value.
            boolean descriptionChanged = (dirty & 112) == 32;
            Object semanticsValue = $composer.K();
            if (descriptionChanged || semanticsValue == el.a) {
                semanticsValue = new xc(descriptionText, (byte) 2);
                $composer.f0(semanticsValue);
            }

            r10 semantics = (r10) semanticsValue;
            AtomicInteger semanticsIdCounter = j31.a;
            th labelNode = new th(semantics);
            kb1 itemStyle = ((ee1) $composer.j(ge1.a)).g;
            x00 fontWeight = x00.k;
            ua1.b(
                    str,
                    labelNode,
                    ((li) colorAnim.getValue()).a,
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
            $composer.p(true);
        } else {
            $composer.Q();
        }

        var endRestartGroup = $composer.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new bn(str, descriptionText, onClick, modifier, isSelected, loading, $changed);
        }
    }

    /**
     * Draws a rounded rectangle inset by {@code inset} on every side, with corners of half its height.
     */
    public static final void inflateRect(ou drawScope, long color, float inset, pu style) {
        // The high 32 bits of d() are read as the width and the low 32 bits as the height, each as
        // float bits.
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float doubleInset = 2.0F * inset;
        float insetHeight = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) - doubleInset;
        // The low half is masked because a negative float's bits sign-extend when widened and
        // would overwrite the high half.
        long size = (long) Float.floatToRawIntBits(width - doubleInset) << 32
                | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
        long topLeft = (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL;
        // Radius comes from the inset height. Example: 100×40 with inset 4 draws a 92×32 rectangle
        // at (4, 4) with radius 16.
        float radius = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F;
        drawScope.s(color, topLeft, size,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, style);
    }

    /**
     * sd1.s and the vd border both get shape c01.a; changing one without the other makes the
     * outline and the shape disagree.
     */
    public static vi0 withOutline(vi0 modifier) {
        var shape = c01.a;
        vi0 baseModifier = w70.k(sd1.s(modifier, shape), SPACING_DEFAULT_COLOR_ARGB, x70.n);
        s61 borderBrush = new s61(DisabledColor);
        return baseModifier.c(new vd(FullAlpha, borderBrush, shape));
    }

    /**
     * pressed starts false and is shared with the b0 block keyed on shakeState. The result
     * animates towards 0.9 while pressed is true and 1.0 otherwise.
     */
    public static final k71 rememberAnimatedScale(fk0 shakeState, q20 $composer) {
        Object pressedValue = $composer.K();
        if (pressedValue == el.a) {
            pressedValue = nu.v(Boolean.FALSE);
            $composer.f0(pressedValue);
        }

        k71 pressed = (wk0) pressedValue;
        Object collectValue = $composer.K();
        if (collectValue == el.a) {
            collectValue = new b0(shakeState, pressed, null, (byte) 15);
            $composer.f0(collectValue);
        }

        ih0.f(
                (v10) collectValue,
                $composer,
                shakeState
        );
        float initialVelocity = ((Boolean) pressed.getValue()).booleanValue() ? 0.9f : FullAlpha;
        float outAmbientColor = 1500.0f;
        float durationMs = 0.0f;
        return m8.a(initialVelocity, w70.M(durationMs, outAmbientColor, null, 5), $composer, 48, 28);
    }
}

/*
 * A Java entry point with a private constructor that forwards every argument of the counting
 * screen's photo to the CountingCanvasContent composable.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The interactive photo of the counting screen, as CountingScreens calls it; CountingCanvasContent
 * (Kotlin) composes it. Its own change flags do not fit the caller's, so it compares every argument.
 */
public final class CountingCanvas {
    private CountingCanvas() {
    }

    public static void show(Bitmap photo, Area crop, Area countedArea, ContentPadding contentPadding, Area fallbackExemplar, List points, Set uncertain, Area shownExemplar, Heatmap shownHeatmap, boolean refreshing, ContourGlowAnimator countAnim, Function1 onAdjustCrop, Function1 onMarkExemplar, Function2 onToggle, boolean markingEnabled, Modifier modifier, Composer composer, int changed) {
        // The caller's changed flags are dropped and 0 is passed for both flag words, so no
        // argument is marked as known to be the same or different. The caller's composer is passed
        // through unchanged.
        CountingCanvasContentKt.CountingCanvasContent(photo, crop, countedArea, contentPadding, fallbackExemplar, points, uncertain, shownExemplar, shownHeatmap, refreshing, countAnim, onAdjustCrop, onMarkExemplar, onToggle, markingEnabled, modifier, composer, 0, 0);
    }
}

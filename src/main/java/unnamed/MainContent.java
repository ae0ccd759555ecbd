/*
 * Builds the activity's top-level content in two nested stages that share this class. Kind 0 wraps
 * a remembered kind-1 instance in the app theme. Kind 1 shows the counting screen for the
 * activity's view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import run.moritz.howmany.MainActivity;

/** MainActivity's content: kind 0 is the app's theme around kind 1, the counting screen of the activity's view model. */
public final class MainContent implements Function2 {
    public final MainActivity activity;
    public final byte kind;

    public MainContent(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer c = UiComposer.of((Composer) composer);
        int flags = (Integer) changed;
        // shouldExecute gets the lowest change bit and whether the two lowest bits differ from 2.
        // When it returns false, the body is skipped.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            if (kind == 0) {
                // rememberComposableLambda keeps one kind-1 instance for this call site across
                // recompositions, so the theme receives the same content object each time.
                ThemeHost.theme(AppTheme.colors, AppTheme.motion, AppTheme.shapes, AppTheme.typography,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1427474961, true, new MainContent(activity, (byte) 1), c, 54),
                        c, 24576);
            } else {
                // 6: the activity's view model is the same object for the whole composition (static), so
                // CountingContent compares it the same way on every composition and its slots stay aligned.
                CountingScreens.CountingContent((CountingViewModel) activity.viewModel.getValue(), c, 6);
            }
        } else {
            // Skipping leaves the group's earlier output in place without running the body again.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

// Stands in for the effect and insets helpers the tree calls by invented names: LaunchedEffect(key), SideEffect,
// rememberLauncherForActivityResult, the composition coroutine scope of rememberCoroutineScope, and the status-bar /
// navigation-bar insets padding.
package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeHelpers {
    public static final Function1<Modifier, Modifier> STATUS_BAR_INSETS = WindowInsetsPadding_androidKt::statusBarsPadding;
    public static final Function1<Modifier, Modifier> NAVIGATION_BAR_INSETS = WindowInsetsPadding_androidKt::navigationBarsPadding;

    private ComposeHelpers() {
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static ActivityResultLauncher rememberLauncherForResult(ActivityResultContract contract, Function1 onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    /**
     * Unlike rememberCoroutineScope, this neither remembers the scope across recompositions nor
     * cancels it when the call leaves the composition, so each call gives a new scope.
     */
    public static CoroutineScope createCompositionScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static Modifier windowInsetsPadding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return insets.invoke(modifier);
    }
}

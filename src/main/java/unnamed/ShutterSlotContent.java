/*
 * Fills the bottom bar's middle slot, switching on hasCount between the count message and the
 * count button. onShutter is called on each composition, so the message shows its value at that
 * moment.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import run.moritz.howmany.R;

/**
 * The shutter slot of the bottom bar: once there is a count, the shown count (read from
 * onShutter) with the full count to copy; before that the count button, selectable in Ready and
 * loading while counting, which calls onPickFn.
 */
public final class ShutterSlotContent implements Function4 {
    private final Function0 onShutter;
    private final Integer count;
    private final Function0 onPickFn;
    private final CountStage mode;

    public ShutterSlotContent(Function0 onShutter, Integer count, Function0 onPickFn, CountStage mode) {
        this.onShutter = onShutter;
        this.count = count;
        this.onPickFn = onPickFn;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object scope, Object hasCount, Object composer, Object changed) {
        UiComposer c = UiComposer.of((Composer) composer);
        if ((Boolean) hasCount) {
            // A null count is passed on as 0.
            CounterScreens.countedObjectsMessage(((Number) onShutter.invoke()).intValue(), count == null ? 0 : count,
                    Modifier.Companion, c, 0);
        } else {
            // The button is selected only in Ready and shows loading only in Counting. In any
            // other stage it is neither, and onPickFn is its click.
            CounterScreens.selectableItem(StringResources_androidKt.stringResource(R.string.count, c, 0),
                    StringResources_androidKt.stringResource(R.string.count_description, c, 0), onPickFn,
                    Modifier.Companion, mode == CountStage.Ready, mode == CountStage.Counting, c, 0);
        }
        return Unit.INSTANCE;
    }
}

/*
 * One Function0 class for no-argument lambdas that each capture one value. The kind decides how
 * captured is cast, so a mismatched pair fails with ClassCastException. Kind 4 returns the state's
 * value, and the other kinds return Unit.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One captured value, one job per kind: 4 reads the shown count from its derived state, 18 closes
 * the camera-app sheet, 19 opens the photo picker for one image.
 */
public final class CapturedLambda implements Function0 {
    public final Object captured;
    public final byte kind;

    public CapturedLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4:
                return ((State) captured).getValue();
            case 18:
                ((MutableState) captured).setValue(null);
                return Unit.INSTANCE;
            // Every kind other than 4 and 18 lands here, so captured must be an
            // ActivityResultLauncher. The picked image arrives through that launcher's callback,
            // not through this method.
            default:
                ((ActivityResultLauncher) captured).launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                return Unit.INSTANCE;
        }
    }
}

/*
 * Receives the camera's success flag: on true it passes the URI that PhotoPaths gives for this
 * context to the function held in state, and on false it does nothing.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The camera's result (kind 21): when the camera app took the photo, its file goes to the latest onPickPhoto. */
public final class ContextStateLambda implements Function1 {
    public final Context context;
    public final State state;
    public final byte kind;

    public ContextStateLambda(Context context, State state, byte kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object taken) {
        if ((Boolean) taken) {
            ((Function1) state.getValue()).invoke(PhotoPaths.photoUri(context));
        }
        return Unit.INSTANCE;
    }
}

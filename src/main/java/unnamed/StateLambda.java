/*
 * Forwards a picked URI to the handler held in state, read at call time, so a handler replaced
 * after registration still gets the result.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The photo picker's result (kind 1): a picked image goes to the latest onPickPhoto; a cancelled pick (null) does nothing. */
public final class StateLambda implements Function1 {
    public final State state;
    public final byte kind;

    public StateLambda(State state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object uri) {
        if (uri != null) {
            ((Function1) state.getValue()).invoke(uri);
        }
        return Unit.INSTANCE;
    }
}

// Stands in for foundation's DefaultDebugIndication node: the interactions it watches (events) and its pressed,
// hovered and focused flags.
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;

public final class ViewState {
    public final InteractionSource events;
    public boolean leftActive;
    public boolean rightActive;
    public boolean centerActive;

    public ViewState(InteractionSource events) {
        this.events = events;
    }
}

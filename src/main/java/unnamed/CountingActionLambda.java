/*
 * A click or back handler that first hands the current count state to the glow animator and then
 * tells the view model to step back or clear, depending on kind.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A step back of the counting screen: kind 0 is the back gesture, kind 1 the clear button. The
 * animator keeps the state being left on screen so that its points shrink away, then the view model
 * steps back.
 */
public final class CountingActionLambda implements Function0 {
    public final ContourGlowAnimator animator;
    public final CountingViewModel viewModel;
    public final State state;
    public final byte kind;

    public CountingActionLambda(ContourGlowAnimator animator, CountingViewModel viewModel, State state, byte kind) {
        this.animator = animator;
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The state is read at click time, before the view model changes it, so the animator
        // receives the state being left rather than the one replacing it.
        animator.updateMaximum((CountState) state.getValue());
        if (kind == 0) {
            viewModel.back();
        } else {
            viewModel.clear();
        }
        return Unit.INSTANCE;
    }
}

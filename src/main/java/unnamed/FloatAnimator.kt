/*
 * Moves a Dp animatable to a target value by snapping or by animating with an elevation spec. An
 * equal current target does nothing, and a false immediate flag snaps at once. Otherwise the spec
 * comes from easing if it is set, or else from an interaction derived from the current target, and
 * a missing spec falls back to a snap.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class FloatAnimator(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val target: Float,
    private val immediate: Boolean,
    private val easing: Interaction?,
) {
    suspend fun run() {
        val currentValue = animatable.targetValue.value

        when {
            // Dp equality compares the wrapped floats, so a current target of 4f against 4f
            // returns without touching the animatable.
            Dp(currentValue) == Dp(target) -> Unit
            !immediate -> {
                animatable.snapTo(Dp(target))
            }

            else -> {
                val valueType = animatable.targetValue
                val specOrNull: Any? = when {
                    // A current target of 0 dp selects a Press, and any other value gives null.
                    Dp(valueType.value) == Dp(0f) -> PressInteraction.Press(Offset(0L))
                    Dp(valueType.value) == Dp(0f) -> HoverInteraction.Enter()
                    Dp(valueType.value) == Dp(0f) -> FocusInteraction.Focus()
                    else -> null
                }
                val defaultSpec = ElevationSpecs.DefaultIncomingSpec
                val decayDefaultSpec = ElevationSpecs.DefaultOutgoingSpec

                // A set easing picks the incoming spec for press, drag start, hover enter or
                // focus, and gives null for any other kind, which leads to a snap.
                val defaultAnimationSpec = if (easing != null) {
                    when (easing) {
                        is PressInteraction.Press, is DragInteraction.Start, is HoverInteraction.Enter, is FocusInteraction.Focus -> defaultSpec
                        else -> null
                    }
                } else {
                    // With no easing, the derived interaction picks an outgoing spec, and hover
                    // uses its own variant.
                    when (specOrNull) {
                        is PressInteraction.Press, is DragInteraction.Start -> decayDefaultSpec
                        is HoverInteraction.Enter -> ElevationSpecs.HoveredOutgoingSpec
                        is FocusInteraction.Focus -> decayDefaultSpec
                        else -> null
                    }
                }

                if (defaultAnimationSpec != null) {
                    // animateTo takes the continuation explicitly, followed by the flag value 12.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        CoroutineBuilders.animateTo(animatable, Dp(target), defaultAnimationSpec, null, continuation, 12)
                    }
                } else {
                    animatable.snapTo(Dp(target))
                }
            }
        }
    }
}

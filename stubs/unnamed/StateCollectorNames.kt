// Stand-ins under the names StateCollector.kt uses: kotlinx.coroutines' "no value yet" sentinel (Markers.UNSET, the
// same object as Internals.UNSET) and AbortFlowException; foundation's interactions under the tree's names (an end
// or cancel reads its start as `start`); and material-ripple's RippleNode/StateLayer as its state-layer collector
// reads them (the real ones keep these members private), with the fade animations it launches.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

object Markers {
    @JvmField val UNSET: Any = Internals.UNSET
}

/** kotlinx.coroutines' AbortFlowException: ends a collection early; owner is the collector that threw it. */
class AbortCollectionException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

typealias UserInteraction = Interaction
typealias PressStart = PressInteraction.Press
typealias PressEnd = PressInteraction.Release
typealias PressCancel = PressInteraction.Cancel
typealias HoverStart = HoverInteraction.Enter
typealias HoverEnd = HoverInteraction.Exit
typealias FocusGained = FocusInteraction.Focus
typealias FocusLost = FocusInteraction.Unfocus
typealias DragStart = DragInteraction.Start
typealias DragStop = DragInteraction.Stop
typealias DragCancel = DragInteraction.Cancel

val PressInteraction.Release.start: PressInteraction.Press get() = press
val PressInteraction.Cancel.start: PressInteraction.Press get() = press
val HoverInteraction.Exit.start: HoverInteraction.Enter get() = enter
val FocusInteraction.Unfocus.start: FocusInteraction.Focus get() = focus

/** The ripple's alpha source (RippleNode.rippleAlpha, a () -> RippleAlpha). */
fun interface AlphaSource {
    fun current(): RippleAlpha
}

/** RippleNode: its bounds flag, alpha source, state layer and the presses queued until it has a size (ready). */
abstract class RippleEffectNode(@JvmField val bounded: Boolean, @JvmField val rippleAlpha: AlphaSource) :
    Modifier.Node(), DrawModifierNode {
    @JvmField var ready = false
    @JvmField val pendingInteractions = ArrayList<PressInteraction>()
    @JvmField var stateLayer: HighlightLayer? = null

    abstract fun handlePress(press: PressInteraction)
}

/** StateLayer: the hover/focus/drag highlight, its alpha animation and the interactions in progress. */
class HighlightLayer {
    @JvmField var bounded = false
    @JvmField var alpha: AlphaSource? = null
    /**
     * Starts null here, so the fade lambdas' !! throws until it is set; StateLayer itself creates
     * Animatable(0f) and an empty interactions list.
     */
    @JvmField var animatedAlpha: Animatable<Float, AnimationVector1D>? = null
    @JvmField var interactions: ArrayList<Any?>? = null
    @JvmField var current: Any? = null
}

typealias AnimatedValue = Animatable<Float, AnimationVector1D>
typealias Tween = TweenSpec<Float>

object Converters {
    @JvmField val FLOAT = Float.VectorConverter
}

object Easings {
    @JvmField val primary = LinearEasing
}

/** material-ripple's DefaultTweenSpec: 15 ms, linear. */
object Tweens {
    @JvmField val DEFAULT = TweenSpec<Float>(15, 0, LinearEasing)
}

/** invalidateDraw of a draw node. */
object NodeUpdates {
    @JvmStatic fun redraw(node: DrawModifierNode) = node.invalidateDraw()
}

/** StateLayer's incoming animation: alpha animates to target with spec. */
fun StateLayerFadeIn(
    layer: HighlightLayer,
    target: Float,
    spec: AnimationSpec<Float>,
    completion: kotlin.coroutines.Continuation<Any?>?,
): suspend CoroutineScope.() -> Unit = { layer.animatedAlpha!!.animateTo(target, spec) }

/** StateLayer's outgoing animation: alpha animates to 0 with spec. */
fun StateLayerFadeOut(
    layer: HighlightLayer,
    spec: AnimationSpec<Float>,
    completion: kotlin.coroutines.Continuation<Any?>?,
    kind: Byte,
): suspend CoroutineScope.() -> Unit = { layer.animatedAlpha!!.animateTo(0f, spec) }

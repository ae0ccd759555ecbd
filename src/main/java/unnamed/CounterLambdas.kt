/*
 * Small function objects that CounterScreens' composables hand to Compose: a click action that
 * copies the count in a coroutine, layer and draw lambdas for the animated count button and its
 * loading arc, semantics blocks for accessibility, the bottom bar's content transitions and its
 * static hint content. Where a class takes a kind byte, AnimatedLayer and BarTransition branch on
 * it. Colours travel as packed Long values and are rebuilt with Color on each draw.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.drawscope.DrawScope as ComposeDrawScope

// The small lambdas of CounterScreens' composables.

/** Copies the count (the long press on the number, or its accessibility action) on the composition's scope. */
class CopyCountAction(
    private val scope: CoroutineScope,
    private val clipboard: Clipboard,
    private val label: String,
    private val count: Int,
    private val context: Context,
    private val message: String,
) : () -> Unit {
    override fun invoke() {
        // The copy runs in a new coroutine on the captured scope, so the click returns at once. A
        // ClipboardCopier is built per click from the values captured when this action was
        // created.
        scope.launch { ClipboardCopier(clipboard, label, count, context, message).copy() }
    }
}

/** A graphics layer that follows an animated value: kinds 0 and 2 scale by it, kind 1 fades by it. */
class AnimatedLayer(private val value: State<Float>, private val kind: Byte) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        // Any kind other than 1 scales, so kinds 0 and 2 share a branch. Both axes get the same
        // factor, so the layer keeps its proportions.
        if (kind.toInt() == 1) {
            layer.alpha = value.value
        } else {
            layer.scaleX = value.value
            layer.scaleY = value.value
        }
    }
}

/** The loading indicator (kind 0): a quarter arc of [color] that turns once as [progress] runs from 0 to 1. */
class LoadingArc(private val color: Long, private val progress: State<Float>, private val kind: Byte) : (ComposeDrawScope) -> Unit {
    override fun invoke(scope: ComposeDrawScope) {
        // The stroke is 3 dp in pixels. The arc's box is inset by half of it on every side so the
        // whole stroke stays inside the canvas.
        val stroke = 3.dp.toPx(scope)
        // Compose measures angles clockwise from 3 o'clock, so -90 starts the sweep at 12 o'clock;
        // at progress 0.25 the 90-degree sweep starts at 3 o'clock. false draws an open arc
        // without the centre.
        scope.drawArc(
            Color(color.toULong()), 360f * progress.value - 90f, 90f, false,
            Offset(stroke / 2f, stroke / 2f), Size(scope.size.width - stroke, scope.size.height - stroke),
            style = Stroke(stroke, cap = StrokeCap.Round),
        )
    }
}

/** The count button's fill: a pill of [primary] at the animated [alpha], inset while loading so the indicator runs around it. */
class CountButtonFill(private val loading: Boolean, private val primary: Long, private val alpha: State<Float>) : (ComposeDrawScope) -> Unit {
    override fun invoke(scope: ComposeDrawScope) {
        val inset = if (loading) 4.dp.toPx(scope) else 0f
        // copy(alpha) replaces the primary's alpha with the animated value on every draw. The
        // result is packed back into a Long for inflateRect along with the inset.
        CounterScreens.inflateRect(DrawScope(scope), Color(primary.toULong()).copy(alpha = alpha.value).value.toLong(), inset, Fill)
    }
}

/** The number's semantics (kind 2): the count sentence as its description and the copy action. */
class CountSemantics(private val description: String, private val copyLabel: String, private val onCopy: () -> Unit, private val kind: Byte) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
        // The action reports it was handled by returning true after calling onCopy, and copyLabel
        // is the name accessibility services offer for it.
        receiver.customActions = listOf(CustomAccessibilityAction(copyLabel) { onCopy(); true })
    }
}

/** A label's semantics (kind 2): [description] as its description. */
class DescriptionSemantics(private val description: String, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

/**
 * Dp.toPx needs a Density receiver; this borrows it from the draw scope so the lambdas above can
 * convert sizes outside a with block.
 */
private fun androidx.compose.ui.unit.Dp.toPx(scope: ComposeDrawScope) = with(scope) { toPx() }

/** The AnimatedContent transitions of the bottom bar: kind 21 cross-fades the hint, kind 22 cross-fades and scales the shutter slot. */
class BarTransition(private val kind: Byte) : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    /**
     * Kind 21 only fades. Every other kind also scales in from and out to 90 percent, so the
     * entering and leaving content meet at the same size.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform =
        if (kind.toInt() == 21) {
            fadeIn() togetherWith fadeOut()
        } else {
            (fadeIn() + scaleIn(initialScale = 0.9f)) togetherWith (fadeOut() + scaleOut(targetScale = 0.9f))
        }
}

/** The bottom bar's static composable content. */
object CounterSingletons {
    /** The hint line: the text of the string resource the hint shows. */
    @JvmField
    val hint: @Composable AnimatedContentScope.(Int) -> Unit = { resId ->
        CounterScreens.hintText(stringResource(resId), Modifier, UiComposer.of(currentComposer), 0)
    }
}

/*
 * Flow collectors that filter values or fold user interactions into state. The press and highlight
 * collectors keep lists of started interactions and drop an entry when its matching end or cancel
 * event arrives. The newest interaction that is still active therefore sits at the end of the list
 * and decides what is shown. Press events drive a ripple node directly, while hover, focus and
 * drag feed its highlight layer.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// Passes a value downstream only when it differs from the previous one
class StateCollector(
    private val state: StateRef,
    private val pair: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val previous = state.value
        // The UNSET marker lets the first value through; after that, values pass only when unequal
        // to the stored one, so 1, 1, 2 forwards 1 and 2.
        if (previous === Markers.UNSET || previous != value) {
            state.value = value
            pair.emit(value)
        }
    }
}

// Stores the first value matching the predicate and stops the collection
class FirstMatchCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val result: StateRef
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            result.value = value
            // The match is stored before the throw, so it is already set when the abort exception
            // ends the collection.
            throw AbortCollectionException(this)
        }
    }
}

// Tracks the presses in progress and publishes whether there is any
class PressedStateCollector(
    private val interactions: ArrayList<Any?>,
    private val isPressed: MutableState<Boolean>
) : FlowCollector<UserInteraction> {

    override suspend fun emit(value: UserInteraction) {
        if (value is PressStart) {
            interactions.add(value)
        } else if (value is PressEnd) {
            // Removing the start event pairs each end with its own press; an end whose start is
            // not in the list changes nothing.
            interactions.remove(value.start)
        } else if (value is PressCancel) {
            interactions.remove(value.start)
        }
        isPressed.value = !interactions.isEmpty()
    }
}

class StateLayerCollector(
    private val state: RippleEffectNode,
    private val scope: CoroutineScope
) : FlowCollector<UserInteraction> {

    override suspend fun emit(value: UserInteraction) {
        when (value) {
            is PressEvent -> {
                // Presses that arrive before the node is ready are queued instead of dropped.
                if (this.state.ready) {
                    this.state.handlePress(value)
                } else {
                    this.state.pendingInteractions.add(value)
                }
            }

            else -> {
                // The highlight layer is created on the first non-press event, with its animated
                // alpha starting at 0, and a redraw is requested at that point.
                var notesJob = this.state.stateLayer
                if (notesJob == null) {
                    notesJob = HighlightLayer()
                    notesJob.bounded = this.state.bounded
                    notesJob.alpha = this.state.rippleAlpha
                    notesJob.animatedAlpha = AnimatedValue(0.0f, Converters.FLOAT, 0.01f)
                    notesJob.interactions = ArrayList<Any?>()
                    NodeUpdates.redraw(this.state)
                    this.state.stateLayer = notesJob
                }
                val eventList = notesJob.interactions as ArrayList<Any?>
                // Events of any other type return here, leaving both the list and the current
                // layer unchanged.
                when (value) {
                    is HoverStart -> eventList.add(value)
                    is HoverEnd -> eventList.remove(value.start)
                    is FocusGained -> eventList.add(value)
                    is FocusLost -> eventList.remove(value.start)
                    is DragStart -> eventList.add(value)
                    is DragStop -> eventList.remove(value.start)
                    is DragCancel -> eventList.remove(value.start)
                    else -> return
                }
                // After hover start then focus gained the list ends in focus, so focus is shown;
                // losing focus falls back to hover.
                val hintItem = eventList.lastOrNull() as UserInteraction?
                if (notesJob.current as UserInteraction? != hintItem) {
                    if (hintItem != null) {
                        (notesJob.alpha as AlphaSource).current()
                        val targetAlpha = when (hintItem) {
                            is HoverStart -> 0.08f
                            is FocusGained -> 0.1f
                            is DragStart -> 0.16f
                            else -> 0.0f
                        }
                        // Hover keeps the default tween, while focus and drag fade in with
                        // Tween(45) and the primary easing; focus, for example, targets alpha 0.1.
                        var spec = Tweens.DEFAULT
                        if (hintItem !is HoverStart) {
                            if (hintItem is FocusGained) {
                                spec = Tween(45, 0, Easings.primary)
                            } else if (hintItem is DragStart) {
                                spec = Tween(45, 0, Easings.primary)
                            }
                        }
                        scope.launch(block = StateLayerFadeIn(notesJob, targetAlpha, spec, null))
                    } else {
                        val previous = notesJob.current as UserInteraction?
                        var spec = Tweens.DEFAULT
                        // Only the end of a drag fades out with Tween(150); hover and focus
                        // endings keep the default spec.
                        if (previous !is HoverStart && previous !is FocusGained && previous is DragStart) {
                            spec = Tween(150, 0, Easings.primary)
                        }
                        scope.launch(block = StateLayerFadeOut(notesJob, spec, null, 19.toByte()))
                    }
                    // Recording the shown interaction keeps a new animation from starting while
                    // the end of the list stays the same.
                    notesJob.current = hintItem
                }
            }
        }
    }
}

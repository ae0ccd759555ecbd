// The foundation scroll, fling and animation types and members under the names the tree's copies of them use
// (readable and short), each handing on to the stand-in or library type it names.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel

typealias ScrollState = ScrollLogic
typealias ScrollController = ScrollLogic
typealias DragDriver = ScrollLogic
typealias DragSession = ScrollingScope
typealias ExportRequests = suspend (Velocity) -> Unit
typealias SuspendRunner = Function2<Any?, Any?, Any?>
typealias ScopedMutation = Mutation
typealias AwaitableSignal = Job
typealias AnimationState = androidx.compose.animation.core.AnimationState<Float, AnimationVector1D>
typealias Channel = kotlinx.coroutines.channels.Channel<ScrollDelta>

/** Ref.LongRef's element under its short name. */
var Ref.LongRef.d: Long
    get() = element
    set(v) {
        element = v
    }

/** ScrollableState's flags in the call form of the tree. */
fun ScrollableState.isScrollInProgress() = isScrollInProgress

fun ScrollableState.canScrollForward() = canScrollForward

fun ScrollableState.canScrollBackward() = canScrollBackward

/** Offset addition on the packed form. */
fun Offset.Companion.plus(packed: Long, other: Offset): Long = (Offset(packed) + other).packedValue

/** Animates from 0 to target, handing each frame's value to block (SuspendAnimationKt.animate). */
suspend fun animateValue(target: Float, block: (Float) -> Unit) = animate(0f, target) { value, _ -> block(value) }

/** The press interaction at a packed position, as the tree constructs it. */
fun PressEvent(position: Long) = PressInteraction.Press(Offset(position))


/** Cancels the job and waits for it (JobKt.cancelAndJoin), with the continuation passed explicitly. */
fun AwaitableSignal.await(completion: Continuation<Any?>): Any? =
    suspend { cancelAndJoin() }.startCoroutineUninterceptedOrReturn(completion)

/** MutableState's setter in its Java call form. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** MutableVector.remove under its short name. */
fun <T> MutableVector<T>.j(element: T) = remove(element)

/** Job.cancel under its short name. */
fun Job.a(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** Result.failure under its short name (kotlin.Result.Failure). */
fun az0(exception: Throwable): Result<Any?> = Result.failure(exception)

/** CancellableContinuationImpl.resumeWith under its short name. */
fun CancellableCont.g(result: Result<Any?>) = resumeWith(result)

/** AnimationSpec.vectorize under its short name. */
fun <T, V : androidx.compose.animation.core.AnimationVector> AnimationSpec<T>.a(converter: TwoWayConverter<T, V>) = vectorize(converter)



/** Dp's value and equality under their short names. */
val Dp.d: Float
    get() = value

fun Dp.Companion.b(a: Float, b: Float) = Dp(a) == Dp(b)

/** Animatable's target value state (e) and snapTo (e(value)) under their short names. */
val <T> Animatable<T, *>.e: TargetState<T>
    get() = TargetState(this)

suspend fun <T> Animatable<T, *>.e(value: T) = snapTo(value)

class TargetState<T>(private val animatable: Animatable<T, *>) {
    fun getValue(): T = animatable.targetValue
}

/** Animatable.isRunning as the tree reads it (runningFlag.value) and its value (currentValue()). */
val Animatable<*, *>.runningFlag: State<Boolean>
    get() = object : State<Boolean> {
        override val value get() = isRunning
    }

fun Animatable<*, *>.currentValue(): Any? = value

/** IntOffset's packed form and difference as the tree calls them. */
val IntOffset.packed: Long
    get() = packedValue

fun IntOffset.Companion.combine(a: Long, b: Long): Long = (IntOffset(a) - IntOffset(b)).packedValue

/** ChannelIterator creation in the tree's constructor form. */
fun ChannelCursor(channel: ReceiveChannel<Any?>): ChannelCursor = channel.iterator()

/** Function2.invoke in the tree's call form (forEachDelta.run). */
fun SuspendRunner.run(action: Any?, completion: Any?): Any? = invoke(action, completion)

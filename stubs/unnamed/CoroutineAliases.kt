// The Kotlin standard library and kotlinx.coroutines types under the names the tree's Kotlin files use, and the
// calls those files make with their own state machine as the continuation (x.emit(v, this), x.await(this) ...),
// each handing on to the real suspend function.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package unnamed

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.collection.ScatterMap
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.sequences.SequenceScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias BinaryFunction = Function2<Any?, Any?, Any?>
typealias SuspendFn2 = Function2<Any?, Any?, Any?>
typealias ThreeArgFunction = Function3<Any?, Any?, Any?, Any?>
typealias SuspendFn3 = Function3<Any?, Any?, Any?, Any?>
typealias SuspendFn4 = Function4<Any?, Any?, Any?, Any?, Any?>
typealias Producer = Function0<Any?>
typealias TaskScope = CoroutineScope
typealias LaunchScope = CoroutineScope
typealias StateRef = Ref.ObjectRef<Any?>
typealias ObjectRef = Ref.ObjectRef<Any?>
typealias ValueHolder = Ref.ObjectRef<Any?>
typealias FloatRef = Ref.FloatRef
typealias SequenceYielder = SequenceScope<Any?>
typealias EventSink = MutableInteractionSource
typealias PressEvent = PressInteraction.Press
typealias ReleaseEvent = PressInteraction.Release
typealias Scheduler = BasicTooltipState
typealias EventHandler = BasicTooltipState
typealias InputScope = PointerInputScope
typealias InputScopeImpl = PointerInputScope
typealias HashTable = ScatterMap<Any?, Any?>
typealias FlowEvent = Interaction
typealias PrimaryStartEvent = PressInteraction.Press
typealias PrimaryEndEvent = PressInteraction.Release
typealias PrimaryCancelEvent = PressInteraction.Cancel
typealias SecondaryStartEvent = HoverInteraction.Enter
typealias SecondaryEndEvent = HoverInteraction.Exit
typealias TertiaryStartEvent = FocusInteraction.Focus
typealias TertiaryEndEvent = FocusInteraction.Unfocus

/** The boxing of a packed Offset, under its short name. */
fun jn0(packed: Long): Any = Offset(packed)

/** Ref.ObjectRef's element, read and written as value. */
var <T> Ref.ObjectRef<T>.value: T
    get() = element
    set(v) {
        element = v
    }

/** Ref.FloatRef's element, read and written as value. */
var Ref.FloatRef.value: Float
    get() = element
    set(v) {
        element = v
    }

fun MutableInteractionSource.emit(interaction: Any, continuation: Continuation): Any? =
    suspend { emit(interaction as Interaction) }.startCoroutineUninterceptedOrReturn(continuation)

fun Deferred<*>.await(continuation: Continuation): Any? =
    suspend { await() }.startCoroutineUninterceptedOrReturn(continuation)

fun BasicTooltipState.dispatch(priority: MutatePriority, continuation: Continuation): Any? =
    suspend { show(priority) }.startCoroutineUninterceptedOrReturn(continuation)

fun BasicTooltipState.cancel() = dismiss()

fun SequenceScope<Any?>.yieldValue(value: Any?, continuation: Continuation): Any? =
    CoroutineBuilders.yieldValue(this, value, continuation)

fun PointerInputScope.runHandler(task: HandlerTask, continuation: Continuation): Any? =
    InputHelpers.runHandler(this, task, continuation)

/** Flow.collect under its short name (c). */
fun Flow<*>.c(collector: Any?, continuation: Continuation): Any? =
    suspend { @Suppress("UNCHECKED_CAST") (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }
        .startCoroutineUninterceptedOrReturn(continuation)

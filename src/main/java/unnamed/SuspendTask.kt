/*
 * Packs 22 unrelated suspend blocks into one suspend-lambda class, and label picks the block.
 * create copies label and casts the stored arguments into a fresh instance. For labels 2, 14, 16,
 * 17 and 20 it also stores the invoke argument in firstArg. invoke runs invokeSuspend(Unit) on
 * that copy. Each block sets started before its suspending call, so a resume enters the finishing
 * branch, and each returns COROUTINE_SUSPENDED when that call suspends.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import run.moritz.howmany.R
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlin.KotlinNothingValueException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex
import androidx.lifecycle.viewModelScope
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.compositionContext

class SuspendTask : SuspendLambda, BinaryFunction {

    // selects which of the suspend blocks below this instance runs
    val label:          Byte
    /**
     * For labels 2, 14, 16, 17 and 20 this is filled from create's value. Labels 2 and 14
     * overwrite it with the scope or the launched job, so the resumed call finds it, and label 20
     * clears it before its handler runs.
     */
    var firstArg:       Any? = null
    val secondArg:      Any?

    constructor(first: Any?, second: Any?, completion: Continuation?, kind: Byte) : super(2, completion) {
        label           = kind
        firstArg        = first
        secondArg       = second
    }

    /**
     * Leaves firstArg null; create sets it right after with also.
     */
    constructor(second: Any?, completion: Continuation?, kind: Byte) : super(2, completion) {
        label           = kind
        secondArg       = second
    }

    /**
     * Casts fail with ClassCastException if the stored arguments do not match the types expected
     * for the label.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (label.toInt()) {
            0    -> SuspendTask         (firstArg   as ReadOnlyFlow     , secondArg as FlowCollector<Any?>   , completion , 0)
            1    -> SuspendTask         (firstArg   as ReadOnlyFlow     , secondArg as FlowCollector<Any?>   , completion , 1)
            2    -> SuspendTask         (secondArg  as PopupHost        , completion                        , 2).also { it.firstArg = value }
            3    -> SuspendTask         (firstArg   as InputGate        , secondArg as Mutex                , completion , 3)
            4    -> SuspendTask         (firstArg   as FlowCollector<Any?>, secondArg as ReceiveChannel<Any?>, completion , 4)
            5    -> SuspendTask         (firstArg   as ReadOnlyFlow     , secondArg as Function1<Any?, Any?> , completion , 5)
            6    -> SuspendTask         (firstArg   as AnimatedPanel    , secondArg as Runnable             , completion , 6)
            7    -> SuspendTask         (firstArg   as Uri              , secondArg as CountingViewModel    , completion , 7)
            8    -> SuspendTask         (firstArg   as CountingViewModel, secondArg as Bitmap               , completion , 8)
            9    -> SuspendTask         (firstArg   as CountState?      , secondArg as StateConsumer        , completion , 9)
            10   -> SuspendTask         (firstArg   as Context          , secondArg as Function2<Any?, Any?, Any?>, completion , 10)
            11   -> SuspendTask         (firstArg   as Flow<Any?>       , secondArg as Function1<Any?, Any?> , completion , 11)
            12   -> SuspendTask         (firstArg   as SharedFlow<Any?> , secondArg as Function1<Any?, Any?> , completion , 12)
            13   -> SuspendTask         (firstArg   as ScrollHandle     , secondArg as BinaryFunction       , completion , 13)
            14   -> SuspendTask         (secondArg  as Deferred<*>      , completion                        , 14).also { it.firstArg = value }
            15   -> SuspendTask         (firstArg   as ReadOnlyFlow     , secondArg as Function1<Any?, Any?> , completion , 15)
            16   -> SuspendTask         (secondArg  as BinaryFunction   , completion                        , 16).also { it.firstArg = value }
            17   -> SuspendTask         (secondArg  as FlowOwner        , completion                        , 17).also { it.firstArg = value }
            18   -> SuspendTask         (firstArg   as ScrollRequest    , secondArg as ScrollNode           , completion , 18)
            19   -> SuspendTask         (firstArg   as AnchorHolder     , secondArg as AnimationSettings    , completion , 19)
            // Any label outside 0 to 20 is rebuilt as 21, matching the else block of
            // invokeSuspend.
            20   -> SuspendTask         (secondArg  as ValueHandler     , completion                        , 20).also { it.firstArg = value }
            else -> SuspendTask         (firstArg   as Recomposer       , secondArg as View                 , completion , 21)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                // On resume only a failed result is rethrown; a successful resume, like a first
                // call that did not suspend, ends in Unit.
                if (started) ResultChecks.throwOnFailure(result) else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    if ((firstArg as ReadOnlyFlow).collect(secondArg as FlowCollector<Any?>, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            1 -> {
                if (started) ResultChecks.throwOnFailure(result) else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    if ((firstArg as ReadOnlyFlow).collect(secondArg as FlowCollector<Any?>, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Once per frame, moves the popup if its owner view has moved on screen, for as long
            // as the scope stays active.
            2 -> {
                val currentCoroutine: CoroutineScope
                if (started) {
                    currentCoroutine = firstArg as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                    // re-position when the owner view moved on screen
                    val popup = secondArg as PopupHost
                    val location = popup.locationOnScreen
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        // getLocationOnScreen writes into the popup's own array, so that array
                        // keeps the latest position for the next comparison; stored (10, 20)
                        // against a view now at (10, 25) triggers updatePosition.
                        popup.ownerView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) popup.updatePosition()
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    currentCoroutine = firstArg as CoroutineScope
                }
                // The loop ends only when the scope stops being active, and the block then returns
                // Unit.
                while (CoroutineUtils.isActive(currentCoroutine)) {
                    val action = FrameAction(7)
                    firstArg = currentCoroutine
                    started = true
                    // If the context carries an element under policyKey, this fails through
                    // Errors and returns null instead of waiting for a frame.
                    if (context.get(InfiniteAnimationPolicy.Key) != null) {
                        Errors.illegalState("Not waiting for frames under an InfiniteAnimationPolicy")
                        return null
                    }
                    if (ComposeCoroutines.frameClock(context).withFrame(action, this) == coroutineSuspended) return coroutineSuspended
                    val popup = secondArg as PopupHost
                    val location = popup.locationOnScreen
                    // A detached popup skips the check but keeps waiting for frames.
                    if (!popup.isAttachedToWindow) continue
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.ownerView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) continue
                    popup.updatePosition()
                }
                return Unit
            }
            // Takes the mutex at PreventUserInput priority only while the gate is enabled.
            3 -> {
                val op = firstArg as InputGate
                val it = secondArg as Mutex
                if (started) ResultChecks.throwOnFailure(result) else {
                    ResultChecks.throwOnFailure(result)
                    if (op.isEnabled()) {
                        started = true
                        if (CoroutineBuilders.lock(it, MutatePriority.PreventUserInput, this) == coroutineSuspended) return coroutineSuspended
                    }
                }
                // The mutex is unlocked only when it is locked and the gate now reports disabled,
                // whether or not this block took the lock.
                if (it.isLocked && !op.isEnabled()) it.unlock()
                return Unit
            }
            4 -> {
                if (started) ResultChecks.throwOnFailure(result) else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // Forwards every element of the channel into the collector.
                    if (CoroutineBuilders.emitAll(firstArg as FlowCollector<Any?>, secondArg as ReceiveChannel<Any?>, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            5 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                ResultChecks.throwOnFailure(result)
                val source = (firstArg as ReadOnlyFlow).source
                val collector = CollectorLambda(secondArg as Function1<Any?, Any?>, 0)
                // started is set before collecting, so a resume goes straight to returning Unit.
                started = true
                CoroutineBuilders.collect(source, collector, this)
                // collecting this flow does not complete normally
                return coroutineSuspended
            }
            6 -> {
                val param = firstArg as AnimatedPanel
                if (started) ResultChecks.throwOnFailure(result) else {
                    ResultChecks.throwOnFailure(result)
                    val it = param.offsetAnimator
                    started = true
                    // Animates by minus the current offset, which brings it to zero; current 40
                    // gives animateBy(-40).
                    if (it.animateBy(0.0f - it.current, this) == coroutineSuspended) return coroutineSuspended
                }
                // Hiding the panel and running the callback happen only after the animation has
                // returned.
                param.visibility.state.value = false
                (secondArg as Runnable).run()
                return Unit
            }
            // Loads a photo, publishes it as fresh state, and starts saving it; a read failure
            // becomes an error state instead of an exception.
            7 -> {
                val imageUri  = firstArg as Uri
                val _this     = secondArg as CountingViewModel
                val state     = _this.uiState
                val bitmap: Bitmap = try {
                    val loaded: Any?
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val defaultDispatcher = DispatcherRegistry.defaultDispatcher
                        val ioDispatcher = Dispatchers.IO
                        started = true
                        // Loads the bitmap on the IO dispatcher through StorageTask kind 0.
                        loaded = CoroutineBuilders.withContext(ioDispatcher, StorageTask(_this, imageUri, null, 0), this)
                        if (loaded == coroutineSuspended) return coroutineSuspended
                    }
                    loaded as Bitmap
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops; every other exception
                    // becomes the unreadable-photo state.
                    throw e
                } catch (e: Exception) {
                    Log.e("CountViewModel", "Cannot read photo $imageUri", e)
                    var value: Any?
                    do {
                        // Compare-and-set loop: rereads and retries until no other write lands
                        // between the read and the swap, so concurrent updates are not lost.
                        value = state.value
                    } while (!state.compareAndSet(value, CountState.copy(value as CountState, null, null, null, null, null, null, null, false, false, CountError.PhotoUnreadable, 255)))
                    return Unit
                }
                val pendingJob = _this.pendingJob
                // Any earlier pending job is cancelled before the state is replaced.
                if (pendingJob != null) pendingJob.cancel(null)
                // Replaces the whole state rather than copying the old one, so fields from an
                // earlier photo do not carry over.
                state.value = CountState(bitmap, null, null, null, null, null, 1022)
                // Saving runs as a separate label 8 task; its job is kept in savePhotoJob.
                _this.savePhotoJob = CoroutineBuilders.launch(_this.viewModelScope, null, SuspendTask(_this, bitmap, null, 8), 3)
                return Unit
            }
            // A failed save is only logged and the block still returns Unit; cancellation is
            // rethrown.
            8 -> {
                try {
                    if (started) ResultChecks.throwOnFailure(result) else {
                        ResultChecks.throwOnFailure(result)
                        started = true
                        if ((firstArg as CountingViewModel).photoStore.save(secondArg as Bitmap, this) == coroutineSuspended) return coroutineSuspended
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("CountViewModel", "Cannot save the photo", e)
                }
                return Unit
            }
            9 -> {
                if (started) ResultChecks.throwOnFailure(result) else {
                    ResultChecks.throwOnFailure(result)
                    val lastCircle = firstArg as CountState?
                    if (lastCircle != null) {
                        started = true
                        if ((secondArg as StateConsumer).accept(lastCircle, this) == coroutineSuspended) return coroutineSuspended
                    }
                }
                return Unit
            }
            10 -> {
                if (started) ResultChecks.throwOnFailure(result) else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // The function and the context are handed to the shared runner; its result
                    // only matters for whether it suspended.
                    if (SharedInstances.contextRunner.execute(firstArg as Context, secondArg as Function2<Any?, Any?, Any?>, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            11 -> {
                if (started) ResultChecks.throwOnFailure(result) else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // StateTask kind 1 wraps the function as the collector.
                    if (CoroutineBuilders.collect(firstArg as Flow<Any?>, StateTask(secondArg as Function1<Any?, Any?>, 1), this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            12 -> {
                if (started) ResultChecks.throwOnFailure(result) else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    if (CoroutineBuilders.collect(firstArg as SharedFlow<Any?>, CollectorLambda(secondArg as Function1<Any?, Any?>, 1), this) == coroutineSuspended) return coroutineSuspended
                }
                // Collecting a SharedFlow does not return normally, so reaching this line throws.
                throw KotlinNothingValueException()
            }
            13 -> {
                if (started) ResultChecks.throwOnFailure(result) else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // Scrolling runs at UserInput priority with the given function as the scroll
                    // block.
                    if ((firstArg as ScrollHandle).controller.scroll(MutatePriority.UserInput, secondArg as Function2<Any?, Any?, Any?>, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            // Runs a helper job alongside awaiting the deferred, and cancels that job on every way
            // out.
            14 -> {
                val job: Job
                val value: Any?
                if (started) {
                    job = firstArg as Job
                    value = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The helper job is launched before the await and kept in firstArg so a resume
                    // can still cancel it.
                    job = CoroutineBuilders.launch(firstArg as CoroutineScope, null, BackgroundTask(2, null), 3)
                    value = try {
                        val deferred = secondArg as Deferred<*>
                        firstArg = job
                        started = true
                        val awaited = CoroutineBuilders.await(deferred, this)
                        if (awaited == coroutineSuspended) return coroutineSuspended
                        awaited
                    } catch (e: Throwable) {
                        // On failure the job is cancelled before the exception propagates, both
                        // here and in the resume branch.
                        job.cancel(null)
                        throw e
                    }
                }
                job.cancel(null)
                // Returns the awaited value itself, not Unit.
                return value
            }
            15 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                ResultChecks.throwOnFailure(result)
                // The new list goes to the collector; this block keeps no other reference to it.
                val list = ArrayList<Any?>()
                started = true
                CoroutineBuilders.collect((firstArg as ReadOnlyFlow).source, ForwardingCollector(list, secondArg as Function1<Any?, Any?>, 2), this)
                return coroutineSuspended
            }
            16 -> {
                if (started) ResultChecks.throwOnFailure(result) else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    // Calls the stored function with the scope from create as its first argument.
                    if ((secondArg as BinaryFunction).invoke(firstArg as CoroutineScope, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            17 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                ResultChecks.throwOnFailure(result)
                val scope = firstArg as CoroutineScope
                val _switch = secondArg as FlowOwner
                val currentParticipantData = _switch.stateFlow
                started = true
                // Collects the owner's state flow with a collector built from the owner and the
                // scope.
                CoroutineBuilders.collect(currentParticipantData.source, ForwardingCollector(_switch, scope, 3), this)
                return coroutineSuspended
            }
            18 -> {
                if (started) ResultChecks.throwOnFailure(result) else {
                    ResultChecks.throwOnFailure(result)
                    val _this           = firstArg as ScrollRequest
                    // Sign factor: a reversed request flips the delta; a delta of 5 becomes -5.
                    val rotationOffset  = if (_this.reversed) -1f else 1f
                    val animatable      = (secondArg as ScrollNode).controller
                    val rotationAngle   = PackedVector.times(_this.delta, rotationOffset)
                    started = true
                    if (animatable.dispatchScroll(rotationAngle, false, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            19 -> {
                if (started) ResultChecks.throwOnFailure(result) else {
                    ResultChecks.throwOnFailure(result)
                    val swipeableAnchorsHeight = (firstArg as AnchorHolder).animatable as Animatable<*, *>
                    started = true
                    // Animates the anchor value to 0 with the given settings.
                    if (CoroutineBuilders.animateTo(swipeableAnchorsHeight, 0.0f, secondArg as AnimationSettings, null, this, 12) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            20 -> {
                val disposableEffectResult = firstArg
                if (started) ResultChecks.throwOnFailure(result) else {
                    ResultChecks.throwOnFailure(result)
                    val handler = secondArg as ValueHandler
                    // Cleared before the call, so only the local disposableEffectResult still
                    // refers to the value.
                    firstArg = null
                    started = true
                    if (handler.handle(disposableEffectResult, this) == coroutineSuspended) return coroutineSuspended
                }
                return Unit
            }
            else -> {
                // Waits for the recomposer state to match the predicate, then detaches the
                // recomposer from the view.
                val disposableEffectResult = firstArg   as Recomposer
                val view                   = secondArg  as View
                try {
                    if (started) ResultChecks.throwOnFailure(result) else {
                        ResultChecks.throwOnFailure(result)
                        started = true
                        if (ComposeCoroutines.awaitFirst(disposableEffectResult.currentState, StatePredicate(2, null, 0), this) == coroutineSuspended) return coroutineSuspended
                    }
                } catch (e: Throwable) {
                    // Clears the tag only while the view still points at this recomposer, so a
                    // context set later is kept; this also runs on failure or cancellation before
                    // rethrowing.
                    if (view.compositionContext === disposableEffectResult)
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    throw e
                }
                if (view.compositionContext === disposableEffectResult)
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                return Unit
            }
        }
    }

    /**
     * False until the first suspending call is attempted; invokeSuspend uses it to tell a first
     * run from a resume.
     */
    var started: Boolean = false

    override fun invoke(value: Any?, completion: Any?): Any? {
        // For label 12 the result is ignored and COROUTINE_SUSPENDED is always returned, since its
        // collection never completes normally.
        if (label.toInt() == 12) {
            (create(completion as Continuation, value) as SuspendTask).invokeSuspend(Unit)
            return COROUTINE_SUSPENDED
        }
        return (create(completion as Continuation, value) as SuspendTask).invokeSuspend(Unit)
    }
}

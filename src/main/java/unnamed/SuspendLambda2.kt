/*
 * Runs one of twelve suspending bodies on `captured`. Each body makes a single suspending call and
 * returns either that call's suspension marker or a finished result. The exception is variant 9,
 * which loops over frames. `invoke` builds a fresh copy through `create`, bound to the given
 * completion, and starts it with `Unit`. On resumption the same `invokeSuspend` runs again.
 * `started` then routes it past the call, straight to checking the result.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.Context
import android.util.Log
import android.widget.Toast
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import run.moritz.howmany.MainActivity
import run.moritz.howmany.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Several suspend lambda bodies merged into one class; [variant] selects the body
 * and [captured] holds the value that body works on.
 */
class SuspendLambda2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * False on first entry. Each body sets it just before its suspending call, so a resumption
     * only checks the result instead of starting the work again.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Values 0 to 10 pick their own body. Any other value runs the last body, and `create` turns
     * such copies into variant 11.
     */
    @JvmField
    val variant: Byte

    /**
     * Mutable because variant 9 stores its scope here after creation.
     */
    @JvmField
    var captured: Any?

    constructor(captured: Any?, completion: Continuation?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Always makes variant 9 with nothing captured. `create` fills in the scope afterwards.
     */
    constructor(arity: Int, completion: Continuation?) : super(arity, completion) {
        variant = 9
        captured = null
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val coroutineScope = scope as CoroutineScope
        val completion = continuation as Continuation
        // Every branch does the same thing: make a copy bound to `completion` and run its body
        // with `Unit`. The scope argument only matters to variant 9's `create`.
        return when (variant.toInt()) {
            0 -> (create(completion, coroutineScope) as SuspendLambda2).invokeSuspend(unit)
            1 -> (create(completion, coroutineScope) as SuspendLambda2).invokeSuspend(unit)
            2 -> (create(completion, coroutineScope) as SuspendLambda2).invokeSuspend(unit)
            3 -> (create(completion, coroutineScope) as SuspendLambda2).invokeSuspend(unit)
            4 -> (create(completion, coroutineScope) as SuspendLambda2).invokeSuspend(unit)
            5 -> (create(completion, coroutineScope) as SuspendLambda2).invokeSuspend(unit)
            6 -> (create(completion, coroutineScope) as SuspendLambda2).invokeSuspend(unit)
            7 -> (create(completion, coroutineScope) as SuspendLambda2).invokeSuspend(unit)
            8 -> (create(completion, coroutineScope) as SuspendLambda2).invokeSuspend(unit)
            9 -> (create(completion, coroutineScope) as SuspendLambda2).invokeSuspend(unit)
            10 -> (create(completion, coroutineScope) as SuspendLambda2).invokeSuspend(unit)
            else -> (create(completion, coroutineScope) as SuspendLambda2).invokeSuspend(unit)
        }
    }

    /**
     * Copies `captured` and the variant into a new instance. Only variant 9 takes the creation
     * value (the scope) as its captured value.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (variant.toInt()) {
            0 -> SuspendLambda2(captured, completion, 0)
            1 -> SuspendLambda2(captured, completion, 1)
            2 -> SuspendLambda2(captured, completion, 2)
            3 -> SuspendLambda2(captured, completion, 3)
            4 -> SuspendLambda2(captured, completion, 4)
            5 -> SuspendLambda2(captured, completion, 5)
            6 -> SuspendLambda2(captured, completion, 6)
            7 -> SuspendLambda2(captured, completion, 7)
            8 -> SuspendLambda2(captured, completion, 8)
            9 -> {
                // The scope passed on creation becomes the captured value of this body.
                val lambda = SuspendLambda2(2, completion)
                lambda.captured = value
                lambda
            }
            10 -> SuspendLambda2(captured, completion, 10)
            else -> SuspendLambda2(captured, completion, 11)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Variant 0 runs the shared context task on the captured application
                    // `Context`.
                    val task = ContextTask.INSTANCE
                    val appContext = captured as Context
                    this.started = true
                    if (task.run(appContext, null, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Variant 1 gives a collector three fresh counters plus the event source, and
                    // collects the source's event flow with it.
                    val first = Counter()
                    val second = Counter()
                    val third = Counter()
                    val source = captured as EventSource
                    val flow = source.events.flow
                    val collector = EventCollector(first, second, third, source, 1)
                    this.started = true
                    // The result of `collect` is not checked. First entry always reports
                    // suspension, and the body then completes when resumed.
                    EventFlow.collect(flow, collector, this)
                    outcome = suspended
                }
                return outcome
            }
            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Variant 2 awaits the captured pending work.
                    val work = captured as PendingWork
                    this.started = true
                    if (CoroutineUtils.awaitTask(work, null, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Variant 3 awaits the captured object.
                    val awaitable = captured as Awaitable
                    this.started = true
                    if (awaitable.await(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Variant 4 takes the animatable from the pair's second element and animates
                    // it to 0 with the spring spec built below.
                    val animatable = (captured as ObjectPair).second as Animatable
                    val target: Float = 0.0f
                    val spec = AnimationSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                    this.started = true
                    if (CoroutineBuilders.animateTo(animatable, target, spec, CallbackLambda(17), this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                // Variant 5 saves an export on a background dispatcher. It shows a toast on
                // success, and logs and shows an error on any failure.
                val activity = captured as MainActivity
                val started = this.started
                var value: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        // On resumption, a failure of the background work is rethrown here and
                        // handled by the error path below.
                        Results.throwOnFailure(result)
                        value = result
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine stops, instead of being
                        // reported as a failed save.
                        throw e
                    } catch (e: Exception) {
                        // Any other exception is logged and reported through the activity's export
                        // notifier. The body then ends normally.
                        Log.e("MainActivity", "Cannot save the export", e)
                        val requestCode = MainActivity.exportRequestCode
                        (activity.exportNotifier.value as Notifier).showError()
                        return outcome
                    }
                } else {
                    Results.throwOnFailure(result)
                    try {
                        this.started = true
                        val propertyName = DispatcherDefaults.propertyName
                        val defaultDispatcher = Dispatchers.Default
                        // Runs the activity's save work on `Dispatchers.Default`. When that
                        // suspends, this body is resumed later through the started branch above.
                        value = ContextSwitch.withContext(Dispatchers.Default, ActivityTaskLambda(activity, null, 2), this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.e("MainActivity", "Cannot save the export", e)
                        val requestCode = MainActivity.exportRequestCode
                        (activity.exportNotifier.value as Notifier).showError()
                        return outcome
                    }
                }
                // The work's result must be a number. Anything else throws, and the error path
                // shows the failure instead of the toast.
                try {
                    (value as Number).toInt()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("MainActivity", "Cannot save the export", e)
                    val requestCode = MainActivity.exportRequestCode
                    (activity.exportNotifier.value as Notifier).showError()
                    return outcome
                }
                // Reached only after the work succeeded and returned a number.
                Toast.makeText(activity, R.string.saved, Toast.LENGTH_SHORT).show()
                return outcome
            }
            6 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Variant 6 animates the holder's animatable to 0 with the default spec and
                    // callback.
                    val animatable = (captured as AnimatedValueHolder).animatable
                    val target: Float = 0.0f
                    this.started = true
                    if (FloatAnimatable.animateTo(animatable, target, null, null, this, 14) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            7 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Variant 7 is the same as variant 6, but the captured value is the animatable
                    // itself.
                    val animatable = captured as Animatable
                    val target: Float = 0.0f
                    this.started = true
                    if (FloatAnimatable.animateTo(animatable, target, null, null, this, 14) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            8 -> {
                val started = this.started
                var value: Any?
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                        value = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Variant 8 is the body `awaitNextDelta` waits on. It runs a `ChannelLambda`
                    // over the scroller's channel inside `coroutineScope`.
                    val channel = (captured as FlingScroller).channel
                    this.started = true
                    value = CoroutineUtils.coroutineScope(ChannelLambda(channel, null, 14), this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                // Returns the scope's result directly, either what the channel body produced or
                // the suspension marker. `withTimeoutOrNull` in `awaitNextDelta` turns it into the
                // next delta.
                return value
            }
            9 -> {
                val started = this.started
                val scope: CoroutineScope
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption the scope is read back from `captured`, where the loop stored
                    // it.
                    scope = captured as CoroutineScope
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    scope = captured as CoroutineScope
                }
                // Waits for one frame after another while the scope is active.
                while (Helpers.isActive(scope.coroutineContext())) {
                    val callback = FrameCallback(18)
                    // Stored before each wait so that a resumption can find the scope again.
                    this.captured = scope
                    this.started = true
                    val context = this.context
                    // The frame clock comes from this coroutine's own context. A suspended wait
                    // returns the marker and leaves the loop, and it is resumed from the frame
                    // callback.
                    if (FrameClocks.frameClock(context).withFrameNanos(callback, this) === suspended) {
                        outcome = suspended
                        break
                    }
                }
                return outcome
            }
            10 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Variant 10 refreshes the captured object.
                    val refreshable = captured as Refreshable
                    this.started = true
                    if (refreshable.refresh(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // Variant 11, and any other unknown variant, updates the captured object.
                    val updatable = captured as Updatable
                    this.started = true
                    if (updatable.update(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}

/*
 * Runs one of two resumable two-argument suspend blocks, with the tag set by the constructor: 0
 * for the signal-and-sink form and 1 for the offset-animation form. predicate, action and
 * maxAttempts hold different types per tag and are cast back in create and in each body. invoke
 * copies through create and runs invokeSuspend with Unit, which routes to runFirst or runSecond.
 * In each body, state records where to resume and pending carries a value across a suspension, so
 * each state write comes before the suspending call it guards.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.compose.animation.core.SpringSpec as ContinuableSpec
import androidx.compose.ui.unit.IntOffset as PackedOffset
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job as AwaitableSignal

public class RetryingCollector : SuspendLambda, TwoArgFunction {

    /**
     * Resume point. In runFirst, 0 is start, 1 after the job wait, 2 after the press and 3 after
     * the release. In runSecond, 0 is start, 1 after the snap and 2 after the animation.
     */
    @JvmField public var state: Byte = 0
    /**
     * Holds the ReleaseEvent between the two emits in runFirst, and the chosen AnimSpec across the
     * snap in runSecond.
     */
    @JvmField public var pending: Any? = null
    @JvmField public val tag: Byte
    @JvmField public val predicate: Any?
    @JvmField public val action: Any?
    @JvmField public val maxAttempts: Long

    public constructor(signal: AwaitableSignal, maxAttempts: Long, sink: EventSink, completion: CoroutineContinuation?) : super(2, completion) {
        tag = 0
        predicate = signal
        this.maxAttempts = maxAttempts
        action = sink
    }

    public constructor(offsetState: AnimatedOffsetState, spec: AnimSpec, maxAttempts: Long, completion: CoroutineContinuation?) : super(2, completion) {
        tag = 1
        predicate = offsetState
        action = spec
        this.maxAttempts = maxAttempts
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (tag) {
            // Only tag 0 is kept; every other tag is rebuilt through the animation constructor as
            // tag 1.
            0.toByte() -> RetryingCollector(predicate as AwaitableSignal, maxAttempts, action as EventSink, completion)
            else -> RetryingCollector(predicate as AnimatedOffsetState, action as AnimSpec, maxAttempts, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as CoroutineContinuation?
        return when (tag) {
            0.toByte() -> (create(completion, p1) as RetryingCollector).invokeSuspend(Unit)
            else -> (create(completion, p1) as RetryingCollector).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (tag) {
            0.toByte() -> runFirst(result)
            else -> runSecond(result)
        }
    }

    // Waits for the signal, then emits a press followed by its release.
    private fun runFirst(result: Any?): Any? {
        val done: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val sink = action as EventSink
        val state = this.state
        val release: ReleaseEvent?
        if (state == 2.toByte()) {
            release = this.pending as ReleaseEvent?
            CoroutineUtils.throwOnFailure(result)
        } else {
            when (state) {
                0.toByte() -> {
                    CoroutineUtils.throwOnFailure(result)
                    this.state = 1
                    // state is already 1, so when the job finishes later the resumption goes on to
                    // the press instead of waiting again.
                    if ((predicate as AwaitableSignal).cancelAndJoin(this) === suspended) {
                        return suspended
                    }
                }
                1.toByte() -> CoroutineUtils.throwOnFailure(result)
                3.toByte() -> {
                    CoroutineUtils.throwOnFailure(result)
                    return done
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Reached when the wait returns at once and also on resumption in state 1; maxAttempts
            // is passed to PressEvent as it stands.
            val press = PressEvent(maxAttempts)
            release = ReleaseEvent(press)
            // The release is parked in pending so that a resumption in state 2 emits the release
            // that pairs with this press.
            this.pending = release
            this.state = 2
            if (sink.emit(press, this) === suspended) {
                return suspended
            }
        }
        // pending is cleared and state is set to 3 before the release emit, so the resumption only
        // rethrows a failure and returns Unit.
        this.pending = null
        this.state = 3
        if (sink.emit(release, this) !== suspended) {
            return done
        }
        return suspended
    }

    // Snaps the animator when idle, then animates by the stored offset; cancellation ends quietly.
    private fun runSecond(result: Any?): Any? {
        val done: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val offsetState = predicate as AnimatedOffsetState
        val animator = offsetState.animator
        val state = this.state
        var spec: AnimSpec? = null
        var finished = false
        var needsReset = true
        when (state) {
            0.toByte() -> {
                CoroutineUtils.throwOnFailure(result)
                try {
                    // With the animator running, a SpringSpec from action is kept and any other
                    // spec, null included, is replaced by AnimDefaults.spec; when idle, action is
                    // used unchanged.
                    val wasRunning = animator.runningFlag.value as Boolean
                    spec = action as AnimSpec?
                    if (wasRunning) {
                        spec = if (spec is ContinuableSpec) spec else AnimDefaults.spec
                    }
                    // A true flag skips both the snap and the tracker reset. Otherwise the
                    // animator snaps to maxAttempts wrapped as a PackedOffset, with the spec saved
                    // in pending across that suspension.
                    if (animator.runningFlag.value as Boolean) {
                        needsReset = false
                    } else {
                        val target = PackedOffset(maxAttempts)
                        this.pending = spec
                        this.state = 1
                        if (animator.snapTo(target, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (caught: CancellationException) {
                    return done
                }
            }
            1.toByte() -> {
                spec = this.pending as AnimSpec?
                try {
                    CoroutineUtils.throwOnFailure(result)
                } catch (caught: CancellationException) {
                    return done
                }
            }
            2.toByte() -> {
                try {
                    CoroutineUtils.throwOnFailure(result)
                } catch (caught: CancellationException) {
                    return done
                }
                // State 2 means the animation has already run, so only the closing flag updates
                // remain.
                finished = true
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (!finished) {
            try {
                if (needsReset) {
                    // needsReset stays true on every path except the already-running one, so the
                    // tracker is reset exactly when the snap was taken.
                    offsetState.tracker.reset()
                }
                // The target combines the animator's current packed value with maxAttempts. State
                // 2 is stored before the call, so the resumption lands on the finishing step.
                val target = PackedOffset.combine((animator.currentValue() as PackedOffset).packed, maxAttempts)
                val step = AnimationStepCallback(offsetState, target, 1.toByte())
                this.pending = null
                this.state = 2
                if (OffsetAnimator.animateToDefault(animator, PackedOffset(target), spec, step, this, 4) === suspended) {
                    return suspended
                }
            } catch (caught: CancellationException) {
                return done
            }
        }
        try {
            // Reached after the animation; an earlier CancellationException returns Unit before
            // this point and leaves both running flags as they were.
            offsetState.runningState.value = false
            offsetState.running = false
        } catch (caught: CancellationException) {
            // cancelled while finishing; nothing left to undo
        }
        return done
    }
}

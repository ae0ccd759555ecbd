/*
 * A coroutine-context element under MonotonicFrameClock.Key that suspends a caller until a frame
 * and then hands onFrame to a callback. The constructor used sets variant, and awaitNextFrame
 * casts source and destination to match it. Every waiting path wraps the continuation in a
 * CancellableCont and registers a cancellation handler that undoes its registration. Variant 2
 * waits on its Latch first and then repeats the call on its parent clock, so clocks can be
 * chained.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Variant 0 posts to a Choreographer through a UiDispatcher, variant 1 registers with a FrameOwner, and variant 2
 * waits on a Latch and then delegates to its parent clock.
 */
class FrameClock : FrameClockElement {
    /**
     * Fixed at construction; a source or destination of the wrong type for the variant fails with
     * a ClassCastException in awaitNextFrame.
     */
    val variant: Byte
    val source: Any?
    val destination: Any?

    constructor(
        choreographer: Choreographer,
        dispatcher: UiDispatcher,
    ) {
        variant = 0
        source = choreographer
        destination = dispatcher
    }

    constructor(owner: FrameOwner) {
        variant = 1
        source = owner
        // Each instance owns its own FrameAwaiters, so awaiters are not shared between clocks.
        destination = FrameAwaiters()
    }

    constructor(parent: FrameClock) {
        variant = 2
        source = parent
        // The Latch is read under f.b: f.a tells whether it is open, and f.c collects waiting
        // continuations.
        destination = Latch()
    }

    override val key: CoroutineContext.Key<*>
        get() = MonotonicFrameClock.Key

    override fun p(operation: TwoArgFunction, initial: Any?): Any? =
        operation.invoke(initial, this)

    /**
     * k returns this element only for MonotonicFrameClock.Key and null for any other key.
     */
    override fun k(requested: CoroutineContext.Key<*>): FrameClockElement? =
        if (key == requested) this else null

    override fun t(requested: CoroutineContext.Key<*>): CoroutineContext =
        minusKey(requested)

    override fun i(other: CoroutineContext): CoroutineContext =
        plus(other)

    /**
     * Suspends until the next frame and runs [onFrame] for it.
     */
    suspend fun awaitNextFrame(onFrame: (Any?) -> Any?): Any? =
        when (variant) {
            0.toByte() -> {
                val f = destination as UiDispatcher

                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    val hg1 = CancellableCont(1, ResultChecks.intercepted(cont))
                    hg1.initCancellability()
                    val callback = FrameResumer(hg1, this, onFrame)

                    // Joins the dispatcher's own frame callback when it drives the same Choreographer
                    if (f.f == source as Choreographer) {
                        // Adding to f.j and testing f.m happen under one lock on f.h. Concurrent
                        // callers therefore post f.n at most once while f.m stays true.
                        synchronized(f.h) {
                            f.j.add(callback)
                            if (!f.m) {
                                f.m = true
                                f.f.postFrameCallback(f.n)
                            }
                        }
                        hg1.invokeOnCancellation(RemoveOnCancel(f, callback, 1))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        hg1.invokeOnCancellation(RemoveOnCancel(source, callback, 2))
                    }

                    hg1.result()
                }
            }

            1.toByte() -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    val hg1 = CancellableCont(1, ResultChecks.intercepted(cont))
                    hg1.initCancellability()
                    val f = destination as FrameAwaiters
                    val te1 = FrameAwaiter()
                    te1.a = hg1
                    te1.b = onFrame
                    // The handle returned by f.a is disposed if the wait is cancelled.
                    val handle = f.a(te1, source as FrameOwner)
                    hg1.invokeOnCancellation(DisposeOnCancel(handle, 2))
                    hg1.result()
                }
            }

            else -> {
                val f = destination as Latch

                // Waits until the latch is open, then delegates to the parent clock
                val open = synchronized(f.b) { f.a }
                if (!open) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                        val hg1 = CancellableCont(1, ResultChecks.intercepted(cont))
                        hg1.initCancellability()
                        synchronized(f.b) {
                            @Suppress("UNCHECKED_CAST")
                            (f.c as ArrayList<Any?>).add(hg1)
                        }
                        hg1.invokeOnCancellation(RemoveOnCancel(f, hg1, 5))
                        hg1.result()
                    }
                }
                (source as FrameClock).awaitNextFrame(onFrame)
            }
        }
}

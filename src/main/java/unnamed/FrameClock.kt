package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Variant 0 posts to a Choreographer through an x7, variant 1 registers with an fx0, and variant 2
 * waits on an i90 and then delegates to its parent clock.
 */
class FrameClock : nn {
    val variant: Byte
    val source: Any?
    val destination: Any?

    constructor(
        choreographer: Choreographer,
        dispatcher: x7,
    ) {
        variant = 0
        source = choreographer
        destination = dispatcher
    }

    constructor(owner: fx0) {
        variant = 1
        source = owner
        destination = wb()
    }

    constructor(parent: FrameClock) {
        variant = 2
        source = parent
        destination = i90()
    }

    override val key: CoroutineContext.Key<*>
        get() = MonotonicFrameClock.Key

    /**
     * A fold with a single element: it applies operation to initial and this element.
     */
    override fun p(operation: TwoArgFunction, initial: Any?): Any? =
        operation.invoke(initial, this)

    override fun k(requested: CoroutineContext.Key<*>): nn? =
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
                val f = destination as x7

                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    val hg1 = CancellableCont(1, ResultChecks.intercepted(cont))
                    hg1.initCancellability()
                    val callback = y7(hg1, this, onFrame)

                    // Joins the dispatcher's own frame callback when it drives the same Choreographer
                    if (f.f == source as Choreographer) {
                        synchronized(f.h) {
                            f.j.add(callback)
                            // f.m ensures that at most one f.n callback is posted until it is
                            // cleared. Further callbacks queue in f.j under the f.h lock.
                            if (!f.m) {
                                f.m = true
                                f.f.postFrameCallback(f.n)
                            }
                        }
                        hg1.invokeOnCancellation(u(f, callback, 1))
                    } else {
                        (source as Choreographer).postFrameCallback(callback)
                        hg1.invokeOnCancellation(u(source, callback, 2))
                    }

                    hg1.result()
                }
            }

            1.toByte() -> {
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    val hg1 = CancellableCont(1, ResultChecks.intercepted(cont))
                    hg1.initCancellability()
                    val f = destination as wb
                    val te1 = te()
                    te1.a = hg1
                    te1.b = onFrame
                    val handle = f.a(te1, source as fx0)
                    hg1.invokeOnCancellation(DisposeOnCancel(handle, 2))
                    hg1.result()
                }
            }

            else -> {
                val f = destination as i90

                // Waits until the latch is open, then delegates to the parent clock
                val open = synchronized(f.b) { f.a }
                // An open latch skips suspension and goes straight to the parent.
                if (!open) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                        val hg1 = CancellableCont(1, ResultChecks.intercepted(cont))
                        hg1.initCancellability()
                        synchronized(f.b) {
                            @Suppress("UNCHECKED_CAST")
                            (f.c as ArrayList<Any?>).add(hg1)
                        }
                        hg1.invokeOnCancellation(u(f, hg1, 5))
                        hg1.result()
                    }
                }
                (source as FrameClock).awaitNextFrame(onFrame)
            }
        }
}

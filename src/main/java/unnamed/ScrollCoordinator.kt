package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.EmptyCoroutineContext

internal class ScrollCoordinator(
    private val host: PointerInputNode,
    private val resultSink: CancellableCont,
) : PointerDensity, Continuation<Any?> {
    private val density = host
    private var resultChannel: CancellableCont? = null
    private var mode: PointerEventPass = PointerEventPass.Main

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun E(value: Long): Float = density.E(value)

    override fun L(value: Float): Int = density.L(value)

    override fun S(value: Long): Long = density.S(value)

    override fun X(value: Long): Float = density.X(value)

    suspend fun start(newMode: PointerEventPass): Any? = suspendCoroutineUninterceptedOrReturn { completion ->
        // The caller stays suspended until a result is delivered through resultChannel.
        val awaiter = CancellableCont(1, ns.N(completion))
        awaiter.t()
        mode = newMode
        resultChannel = awaiter
        awaiter.s()
    }

    override fun b(): Float = density.b()

    /**
     * Example: a converted width of 110f against a host width of 100 gives (110 - 100) / 2 = 5f; a
     * negative difference is clamped to 0.
     */
    fun centerOffset(): Long {
        val center = host.S(w70.F(host).B.e())
        val current = host.A
        // Half of the amount by which the converted size exceeds the host's integer size, per axis.
        val width = maxOf(0f, Float.fromBits((center shr 32).toInt()) - (current shr 32).toInt()) / 2
        val height = maxOf(0f, Float.fromBits((center and 0xffffffffL).toInt()) - (current and 0xffffffffL).toInt()) / 2
        // Width bits go in the high 32 bits and height bits in the low 32; the mask stops the
        // height's sign bit from filling the high half.
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    override fun resumeWith(result: Result<Any?>) {
        // The entry is removed from host.w while holding host.x, before the result is forwarded to
        // resultSink.
        synchronized(host.x) { host.w.j(this) }
        resultSink.g(result)
    }

    fun getLayoutData(): ViewConfig {
        return w70.F(host).B
    }

    override fun h0(value: Float): Long = density.h0(value)

    suspend fun runSafely(
        timeoutMillis: Long,
        block: suspend ScrollCoordinator.() -> Any?,
    ): Any? {
        return try {
            runWithTimeout(timeoutMillis, block)
        } catch (timeout: PointerEventTimeoutCancellationException) {
            null
        }
    }

    suspend fun runWithTimeout(
        timeoutMillis: Long,
        block: suspend ScrollCoordinator.() -> Any?,
    ): Any? {
        // A non-positive timeout sends a PointerEventTimeoutCancellationException failure to the pending channel; nothing is sent when
        // no start call has set one.
        if (timeoutMillis <= 0) {
            resultChannel?.let { it.g(az0(PointerEventTimeoutCancellationException(timeoutMillis))) }
        }

        val timer = ih0.M(host.r0(), null, h91(timeoutMillis, this, null), 3)
        return try {
            block(this)
        } finally {
            // The timer is released in finally, so it stops whether block returns or throws.
            timer.a(CancelTimeout.e)
        }
    }

    /**
     * The timeout job's body (h91): after timeoutMillis (the last millisecond as a second delay, behind the input
     * events posted meanwhile) the pending start call fails with PointerEventTimeoutCancellationException.
     */
    internal suspend fun timeOut(timeoutMillis: Long) {
        delay(timeoutMillis - 1)
        delay(1)
        resultChannel?.let { it.g(az0(PointerEventTimeoutCancellationException(timeoutMillis))) }
    }

    override fun l(): Float = density.l()

    override fun m0(value: Int): Float = density.m0(value)

    /**
     * o0 and t are inverses: with b() = 2, o0(10f) = 5f and t(5f) = 10f.
     */
    override fun o0(value: Float): Float = value / density.b()

    override fun q(value: Float): Long = density.q(value)

    override fun r(value: Long): Long = density.r(value)

    override fun t(value: Float): Float = value * density.b()
}

/** The timeout job of compose-ui's withTimeout(timeMillis) on a pointer-input handler (ScrollCoordinator). */
internal fun h91(timeoutMillis: Long, coordinator: ScrollCoordinator, completion: Any?): suspend CoroutineScope.() -> Unit = {
    coordinator.timeOut(timeoutMillis)
}

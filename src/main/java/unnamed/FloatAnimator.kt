package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class FloatAnimator(
    private val animatable: j8,
    private val target: Float,
    private val immediate: Boolean,
    private val easing: o70?,
) {
    suspend fun run() {
        val currentValue = (animatable.e.getValue() as us).d

        when {
            // Already at the target: no update and no animation.
            us.b(currentValue, target) -> Unit
            // Without the immediate flag, the value is set directly to the target.
            !immediate -> {
                animatable.e(us(target))
            }

            else -> {
                val valueType = animatable.e.getValue() as us
                val specOrNull: Any? = when {
                    us.b(valueType.d, 0f) -> xv0(0L)
                    us.b(valueType.d, 0f) -> j40()
                    us.b(valueType.d, 0f) -> dz()
                    else -> null
                }
                val defaultSpec = iv.a
                val decayDefaultSpec = iv.b

                // With an easing, only the listed types get defaultSpec; without one, the spec
                // depends on specOrNull.
                val defaultAnimationSpec = if (easing != null) {
                    when (easing) {
                        is xv0, is yt, is j40, is dz -> defaultSpec
                        else -> null
                    }
                } else {
                    when (specOrNull) {
                        is xv0, is yt -> decayDefaultSpec
                        is j40 -> iv.c
                        is dz -> decayDefaultSpec
                        else -> null
                    }
                }

                // With no matching spec, the value is set directly to the target instead of
                // animating.
                if (defaultAnimationSpec != null) {
                    // j8.a takes the continuation explicitly, followed by the flag value 12.
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        j8.a(animatable, us(target), defaultAnimationSpec, null, continuation, 12)
                    }
                } else {
                    animatable.e(us(target))
                }
            }
        }
    }
}

/*
 * Animates toward the scroll delta derived from offset, dispatching each frame's change since the
 * value held in value.
 */
package unnamed

import androidx.compose.animation.core.animate
import kotlin.jvm.internal.Ref

internal suspend fun animateValueCoroutine(
	scope: ScrollingScope, scrollLogic: ScrollLogic, offset: Long, value: FloatRef
) {
	animateValue(scrollLogic.toScrollDelta(offset)) { currentValue ->
		scrollLogic.dispatchScroll(scope, currentValue - value.value)
		value.value = currentValue
	}
}

package unnamed

import androidx.compose.animation.core.LinearEasing as ScrollEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

internal suspend fun offsetAnimationCoroutine(
	scope: ScrollingScope,
	targetRef: FloatRef,
	animationRef: StateRef,
	stateRef: StateRef,
	maxStep: Float,
	animator: FlingScroller,
	stepDivisor: Float,
	scrollLogic: ScrollLogic
) {
	var keepAnimating = true

	while (keepAnimating) {
		keepAnimating = false
		val delta = targetRef.value - (animationRef.value as AnimationState).value
		// While the delta is to apply at once or less than maxStep remains, the delta is applied
		// directly, and the loop waits up to 50 ms for a new target.
		if ((stateRef.value as ScrollDelta).immediate || abs(delta) < maxStep) {
			animator.convertVelocity(scope, delta)
			keepAnimating = animator.awaitTargetUpdate(stateRef, targetRef, scrollLogic, animationRef, 50L)
			continue
		}
		// Jump maxStep toward the target at once, then animate the rest.
		val step = sign(delta) * maxStep
		animator.convertVelocity(scope, step)

		val current = animationRef.value as AnimationState
		val newState = current.copy(value = current.value + step)
		animationRef.value = newState

		// Remaining distance 300 with stepDivisor 2 gives 150, capped to 100 ms.
		val durationMillis =
			minOf((abs(targetRef.value - newState.value) / stepDivisor).roundToInt(), 100)

		val animation = animationRef.value as AnimationState
		val target = targetRef.value
		// Stops the running animation as soon as a new target arrives
		val shouldCancel = { _: Float ->
			val updated = animator.pollTargetUpdate(stateRef, targetRef, scrollLogic)
			if (updated) keepAnimating = true
			updated
		}
		var lastValue = animation.value
		// Only the change since the previous frame is dispatched, so the scroll stays incremental.
		animation.animateTo(target, tween(durationMillis = durationMillis, easing = ScrollEasing)) {
			animator.convertVelocity(scope, value - lastValue)
			lastValue = value
			if (shouldCancel(lastValue)) cancelAnimation()
		}
		// Wait out what remains of the 50 ms window.
		if (!keepAnimating) {
			keepAnimating = animator.awaitTargetUpdate(
				stateRef, targetRef, scrollLogic, animationRef, 50L - durationMillis
			)
		}
	}
}

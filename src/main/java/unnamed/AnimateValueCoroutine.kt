package unnamed

internal suspend fun animateValueCoroutine(
	scope: ScrollingScope, scrollLogic: ScrollLogic, offset: Long, value: FloatRef
) {
	// Each frame dispatches only the change since the previous frame.
	animateValue(scrollLogic.toScrollDelta(offset)) { currentValue ->
		scrollLogic.dispatchScroll(scope, currentValue - value.value)
		value.value = currentValue
	}
}

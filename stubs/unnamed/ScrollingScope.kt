// Stands in for foundation NestedScrollScope (Kotlin-internal there) in the form ScrollingLogic gives it to scroll
// blocks: a scroll goes through the scrolling logic into the scope of the scroll in progress.
package unnamed

class ScrollingScope(@JvmField val logic: ScrollLogic) {
    fun scrollBy(offset: Long, source: Int): Long = logic.performScroll(logic.scope, offset, source)
}

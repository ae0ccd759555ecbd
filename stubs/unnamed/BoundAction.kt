// Stands in for a merged lambda class: kind 8 removes a cancelled bring-into-view request from its queue
// (BringIntoViewRequestPriorityQueue.enqueue); kind 24 scrolls by one drag delta (a packed Offset) through the nested
// scroll scope (ScrollableNode.drag).
package unnamed

class BoundAction(private val first: Any?, private val second: Any?, private val kind: Byte) :
    (Throwable?) -> Unit, Function2<Any?, Any?, Unit> {
    override fun invoke(cause: Throwable?) {
        (first as RequestQueue).items.remove(second as ViewRequest)
    }

    override fun invoke(delta: Any?, completion: Any?) {
        val session = first as ScrollingScope
        val driver = second as ScrollLogic
        session.scrollBy(driver.reverseOffsetIfNeeded(driver.toOffset(driver.toFloat(delta as Long))), 1)
    }
}

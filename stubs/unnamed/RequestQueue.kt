// Stands in for foundation BringIntoViewRequestPriorityQueue (Kotlin-internal there): the pending bring-into-view
// requests, the outermost first.
package unnamed

class RequestQueue {
    /**
     * A plain list: nothing here keeps the outermost-first order that the real queue's enqueue
     * maintains.
     */
    @JvmField val items = RequestList()

    /** The requests in queue order; content is the list itself (MutableVector's backing array there). */
    class RequestList : ArrayList<ViewRequest>() {
        val content: List<ViewRequest>
            get() = this
    }

    /** Resumes every request and empties the queue (resumeAndRemoveAll). */
    fun finish() {
        for (i in 0 until items.size) {
            items[i].continuation.resume(Unit)
        }
        items.clear()
    }

    /** Cancels every request with [cause] and empties the queue (cancelAndRemoveAll). */
    fun close(cause: Throwable?) {
        for (i in items.size - 1 downTo 0) {
            items[i].continuation.cancel(cause)
        }
        items.clear()
    }
}

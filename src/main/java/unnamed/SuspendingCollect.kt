package unnamed

// Passes an action invoker for the source to the source's collector wrapper.
class SuspendingCollect(
    private val source: FlowSource,
    private val action: ContentFunction,
) {
    suspend operator fun invoke() {
        val collector = CollectorWrapper(source, 2)
        val actionInvoker = ActionInvoker(action, source, null, 4)
        // Suspends for as long as the wrapper's collect call keeps running.
        collector.collect(actionInvoker)
    }
}

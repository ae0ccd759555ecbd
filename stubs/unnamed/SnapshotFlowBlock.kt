// Stands in for compose-runtime snapshotFlow's producer block under the tree's name: the producer's current value.
package unnamed

class SnapshotFlowBlock(private val producer: () -> Any?, completion: Any?) : () -> Any? {
    override fun invoke(): Any? = producer()
}

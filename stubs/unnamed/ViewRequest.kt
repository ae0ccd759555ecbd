// Stands in for foundation ContentInViewNode.Request (Kotlin-internal there): a request's bounds and the caller
// waiting for it.
package unnamed

class ViewRequest(@JvmField val boundsProvider: BoundsProvider, @JvmField val continuation: CancellableCont)

// Stand-ins for a packed compose-ui Offset (BoxedOffset.packed) and kotlinx.coroutines' Job (CancellableTask hands
// every call on to the Job it wraps), under the tree's type names.
package unnamed

import kotlinx.coroutines.Job

class BoxedOffset(@JvmField val packed: Long)

class CancellableTask(job: Job) : Job by job

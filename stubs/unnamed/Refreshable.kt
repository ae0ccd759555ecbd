// Stands in for an object with a suspend refresh(), in the form the tree calls it: refresh(continuation).
package unnamed

import kotlin.coroutines.Continuation

interface Refreshable {
    fun refresh(continuation: Continuation<Any?>): Any?
}

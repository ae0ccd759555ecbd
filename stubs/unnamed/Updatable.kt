// Stands in for an object with a suspend update(), in the form the tree calls it: update(continuation).
package unnamed

import kotlin.coroutines.Continuation

interface Updatable {
    fun update(continuation: Continuation<Any?>): Any?
}

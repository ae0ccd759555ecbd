// Stands in for a merged lambda (kind 1) under the tree's name: reads the state's value.
package unnamed

import androidx.compose.runtime.State

class StateReader(private val state: State<Any?>, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = state.value
}

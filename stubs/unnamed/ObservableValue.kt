// Stands in for androidx.compose.runtime.State under the tree's name (DispatchLambda): hands every read on to the
// real state, so snapshot reads are tracked as usual. MutableValue is its writable form.
package unnamed

import androidx.compose.runtime.State

open class ObservableValue<T>(@JvmField val state: State<T>) : State<T> {
    override val value: T
        get() = state.value
}

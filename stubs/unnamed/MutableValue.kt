// Stands in for androidx.compose.runtime.MutableState under the tree's name (DispatchLambda): hands every read and
// write on to the real mutable state.
package unnamed

import androidx.compose.runtime.MutableState

class MutableValue<T>(private val mutable: MutableState<T>) : ObservableValue<T>(mutable), MutableState<T> {
    override var value: T
        get() = mutable.value
        set(value) {
            mutable.value = value
        }

    override fun component1(): T = mutable.component1()

    override fun component2(): (T) -> Unit = mutable.component2()
}

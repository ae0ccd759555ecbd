// Stands in for a merged cancellation lambda in its obfuscated form (kind 2): disposes the registration handle.
package unnamed

import kotlinx.coroutines.DisposableHandle

class k7(private val handle: Any?, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (handle as DisposableHandle).dispose()
    }
}

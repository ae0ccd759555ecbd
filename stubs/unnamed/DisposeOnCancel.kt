// Stands in for a merged cancellation lambda (kind 2): disposes the registration handle.
package unnamed

import kotlinx.coroutines.DisposableHandle

class DisposeOnCancel(private val handle: Any?, private val kind: Int) : (Throwable?) -> Unit {
    /**
     * Every kind disposes the handle, because kind is never read.
     */
    override fun invoke(cause: Throwable?) {
        (handle as DisposableHandle).dispose()
    }
}

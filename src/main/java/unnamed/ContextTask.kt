/*
 * share chooses the exit, writes the report file on the IO dispatcher and opens a chooser for it
 * back on the caller's dispatcher. run lets callers that hold a continuation start share, and
 * INSTANCE gives them a receiver. Failures other than cancellation are logged, and no sheet opens.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Two uses of one name: ContextTask(context, completion, mode) is AppDataCollector under BringIntoViewLambda's name;
 * ContextTask.INSTANCE.run(...) shares diagnostics: it writes the report (StorageTask kind 1) with the given exit, or
 * else the newest unseen one (AppDataCollector mode 1), and opens the share sheet for it as text/plain through the
 * app's FileProvider.
 */
class ContextTask(context: Context?, completion: Continuation<Any?>?, mode: Byte) :
    Function2<Any?, Any?, Any?> by AppDataCollector(context, completion, mode) {
    /** [share] for callers that pass the continuation themselves: COROUTINE_SUSPENDED or its result. */
    fun run(context: Context, report: ExitReport?, continuation: Continuation<Any?>): Any? =
        suspend { share(context, report) }.startCoroutineUninterceptedOrReturn(continuation)

    @Suppress("UNCHECKED_CAST")
    suspend fun share(context: Context, report: ExitReport?) {
        try {
            val file = withContext(Dispatchers.IO) {
                // A given exit wins; only null makes the collector look for one, and its result,
                // null included, goes to the report writer.
                val exit = report ?: (AppDataCollector(context, null, 1) as suspend CoroutineScope.() -> ExitReport?)(this)
                (StorageTask(context, exit, null, 1) as suspend CoroutineScope.() -> File)(this)
            }
            // The authority must match the app's FileProvider and the file must lie in a path it
            // exposes; otherwise getUriForFile throws and the catch below logs it.
            val uri = FileProvider.getUriForFile(context, "run.moritz.howmany.files", file)
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            send.clipData = ClipData.newRawUri(file.name, uri)
            context.startActivity(Intent.createChooser(send, null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("About", "Cannot share the diagnostics", e)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ContextTask(null, null, 1)
    }
}

/*
 * Keeps one photo as a PNG in directory. save writes the new bitmap on the IO dispatcher and only
 * then deletes the other files, so a write that throws deletes nothing. load decodes the first PNG
 * that the listing returns.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The photo store: the current photo is the one PNG file of [directory]. */
class ImageStore(@JvmField val directory: File) {

    /**
     * Writes [bitmap] as a new PNG (StorageTask kind 5), then deletes every other file (kind 4). A suspend
     * function in the form its caller, a hand-written state machine, calls it: with its own continuation.
     */
    @Suppress("UNCHECKED_CAST")
    fun save(bitmap: Bitmap, completion: Continuation<Unit>): Any? = suspend {
        // The File returned by the write goes to the delete step as the file to keep.
        val file = withContext(Dispatchers.IO, StorageTask(this, bitmap, null, 5) as suspend CoroutineScope.() -> File)
        withContext(Dispatchers.IO, StorageTask(this, file, null, 4) as suspend CoroutineScope.() -> Unit?)
        // Unit is the block's result, so the caller's continuation resumes with Unit, or save
        // returns the suspension marker while the block is still running.
        Unit
    }.startCoroutineUninterceptedOrReturn(completion)

    /** The kept photo, or null when there is none. */
    fun load(): Bitmap? =
        directory.listFiles { file -> file.name.endsWith(".png") }?.firstOrNull()?.let { BitmapFactory.decodeFile(it.path) }
}

/*
 * Produces the shared image of a count. writeCountExport draws the cut photo, its marks and a
 * caption onto one bitmap and writes it as a JPEG, and createExportIntent offers that same file
 * through a chooser. The file path links the two, so the chooser shares whatever was last written
 * there.
 */
package unnamed

import android.app.PendingIntent
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Icon
import android.os.Build
import android.service.chooser.ChooserAction
import androidx.core.content.FileProvider
import java.io.FileOutputStream
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import run.moritz.howmany.MainActivity
import run.moritz.howmany.R

/**
 * Draws the export: the photo within the counted area with a dot on each counted point, and below it a
 * caption with the images (the exemplar), the count's text and the time of the export. Writes it as a
 * JPEG to [ExportPaths.exportFile].
 */
fun writeCountExport(
    bitmap: Bitmap,
    details: CountDetails,
    images: ArrayList<Bitmap>,
    state: CountState,
    timestamp: Long,
    options: ExportOptions,
    locale: Locale,
    context: Context
) {
    // Tries the counted area first, then the crop, then the whole bitmap, so a photo without
    // either still exports.
    val area = state.countedArea ?: state.crop ?: Area(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
    val photo = cut(bitmap, area)
    val height = photo.height
    // Sizes follow the picture: one unit is a hundredth of its longer side.
    val unit = maxOf(photo.width, height) / 100f
    // A 4000 by 3000 cut gives a unit of 40 and a 560 px caption, so the export is 4000 by 3560.
    val captionHeight = unit * 14
    val export = Bitmap.createBitmap(photo.width, height + captionHeight.toInt(), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(export)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(photo, 0f, 0f, null)
    val dot = Paint(Paint.ANTI_ALIAS_FLAG)
    for (point in state.pointsInCrop.orEmpty()) {
        point as CountPoint
        if (!area.contains(point)) continue
        // Shifts image pixels onto the cut, whose origin is the area's truncated corner, so x 550
        // in an area starting at 500 lands at 50.
        val x = point.x - area.left.toInt().coerceAtLeast(0)
        val y = point.y - area.top.toInt().coerceAtLeast(0)
        // A dark halo and a white ring, as on the screen, keep the mark visible on any ground and in any colour.
        for ((color, radius) in listOf(0x80000000.toInt() to unit * 1.8f, Color.WHITE to unit * 1.4f, options.pointColor to unit)) {
            // Drawn largest first, so each smaller circle lies on the one before; with a unit of
            // 40 the radii are 72, 56 and 40 px.
            dot.color = color
            canvas.drawCircle(x, y, radius, dot)
        }
    }
    var x = unit * 2
    // Leaves two units of margin above and below each image, so with a unit of 40 the images are
    // 400 px high.
    val imageHeight = captionHeight - unit * 4
    for (image in images) {
        // Keeps each image's aspect ratio: a 300 by 200 exemplar drawn 400 high is 600 wide. x
        // then moves past it plus a two-unit gap.
        val imageWidth = imageHeight * image.width / image.height
        canvas.drawBitmap(image, null, RectF(x, height + unit * 2, x + imageWidth, height + unit * 2 + imageHeight), null)
        x += imageWidth + unit * 2
    }
    val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textSize = unit * 4.5f
        typeface = options.typeface
    }
    // The count text's baseline sits 6.5 units below the photo and the date's at 11.5 units, both
    // inside the 14-unit caption.
    canvas.drawText(details.text, x, height + unit * 6.5f, text)
    text.color = Color.DKGRAY
    text.textSize = unit * 3.5f
    canvas.drawText(DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale).format(Date(timestamp)), x, height + unit * 11.5f, text)
    val file = ExportPaths.exportFile(context)
    file.parentFile?.mkdirs()
    // check throws IllegalStateException when compress fails, and use closes the stream either
    // way.
    FileOutputStream(file).use { check(export.compress(Bitmap.CompressFormat.JPEG, 90, it)) { "Cannot write $file" } }
}

/** The part of the bitmap within the area, at least one pixel. */
fun cut(bitmap: Bitmap, area: Area): Bitmap {
    // The origin is clamped inside the bitmap and the size to at least one pixel, so an inverted
    // area from 50 to 49 on a 100 px bitmap gives width 1.
    val left = area.left.toInt().coerceIn(0, bitmap.width - 1)
    val top = area.top.toInt().coerceIn(0, bitmap.height - 1)
    return Bitmap.createBitmap(bitmap, left, top, (area.right.toInt() - left).coerceIn(1, bitmap.width - left),
        (area.bottom.toInt() - top).coerceIn(1, bitmap.height - top))
}

/**
 * A share sheet for the export file, through the app's FileProvider. From Android 14 it offers a
 * "save to gallery" action that sends [SAVE_EXPORT] back to [MainActivity].
 */
fun createExportIntent(context: Context): Intent {
    val uri = FileProvider.getUriForFile(context, "run.moritz.howmany.files", ExportPaths.exportFile(context))
    val send = Intent(Intent.ACTION_SEND)
        .setType("image/jpeg")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    send.clipData = ClipData.newRawUri(ExportDefaults.DEFAULT_NAME, uri)
    val chooser = Intent.createChooser(send, null)
    // Custom chooser actions exist from API 34; older versions get the plain chooser.
    if (Build.VERSION.SDK_INT >= 34) {
        val save = Intent(SAVE_EXPORT).setClass(context, MainActivity::class.java)
        // With the same request code, a later export updates the existing pending intent instead
        // of adding another.
        val pending = PendingIntent.getActivity(context, MainActivity.exportRequestCode, save, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val action = ChooserAction.Builder(Icon.createWithResource(context, R.drawable.ic_export), context.getString(R.string.save_to_gallery), pending).build()
        chooser.putExtra(Intent.EXTRA_CHOOSER_CUSTOM_ACTIONS, arrayOf(action))
    }
    return chooser
}

/** The action that asks MainActivity to save the export to the gallery. */
const val SAVE_EXPORT = "run.moritz.howmany.action.SAVE_EXPORT"

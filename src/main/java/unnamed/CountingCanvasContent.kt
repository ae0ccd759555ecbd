/*
 * Composes the counting screen's photo in two layers. One draws the photo, its dimming and the
 * shader glow through ShaderBrushDrawer and RenderEffectTask; the other draws the crop frame with
 * corner arms, the exemplar box and the points. All drawing and gestures go through one derived
 * ImageLayout built from the canvas size, the padding and the current ViewTransform, which maps
 * image pixels to view pixels. Two effects run alongside: one eases the view back to fit when
 * refreshing changes, and one measures the glow's contour thresholds once the photo is laid out.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Build
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.min

/** The colour of the heatmap glow after a count: the cool white of the contour shader. */
private val GLOW_COLOR = Color(0.85f, 0.92f, 1f).value.toLong()

/**
 * The interactive photo of the counting screen: fitted inside [contentPadding], dimmed outside the
 * [crop], the exemplar box and the counted points over it (the [uncertain] ones as rings), with the
 * counting glow of [countAnim]. Two fingers zoom and pan (so does one, where it edits nothing); a drag
 * on a corner of the crop adjusts it; where [markingEnabled], a drag elsewhere draws the exemplar; a
 * tap, where [onToggle] is given, adds or removes the point there. Rectangles and points are in image
 * pixels.
 */
@Composable
fun CountingCanvasContent(
    photo: Bitmap,
    crop: Area,
    countedArea: Area?,
    contentPadding: ContentPadding,
    fallbackExemplar: Area?,
    points: List<*>,
    uncertain: Set<*>,
    shownExemplar: Area?,
    shownHeatmap: Heatmap?,
    refreshing: Boolean,
    countAnim: ContourGlowAnimator,
    onAdjustCrop: (Area) -> Unit,
    onMarkExemplar: ((Area) -> Unit)?,
    onToggle: ((CountPoint, Float) -> Unit)?,
    markingEnabled: Boolean,
    modifier: Modifier,
) {
    // Keyed on photo: a new photo resets the image wrapper, sets the transform back to fit and
    // rebuilds the layout derivation.
    val image = remember(photo) { photo.asImageBitmap() }
    val transform = remember(photo) { MutableValueHolder<ViewTransform?>(ViewTransform.FIT) }
    // Holds the running return-to-fit job so a gesture can cancel it. It is not keyed, so it
    // survives photo changes.
    val pendingTask = remember { MutableValueHolder<Job?>(null) }
    // The size starts at zero, for which layoutOf gives null until the first onSizeChanged, so
    // nothing is drawn and gestures are ignored before layout.
    val size = remember { mutableStateOf(IntSize.Zero) }
    // The layout derivation is remembered per photo only, so it reads padding through this state
    // to see the latest value.
    val padding = rememberUpdatedState(contentPadding)
    val layout = remember(photo) { derivedStateOf { layoutOf(photo, size.value, padding.value, transform.value) } }
    val draft = remember { mutableStateOf<Area?>(null) }
    val density = LocalDensity.current
    // pointerInput restarts only on a new photo, so the gesture loop reads the crop and callbacks
    // through these states to see the current ones.
    val currentCrop = rememberUpdatedState(crop)
    // No crop adjusting is offered while refreshing, and no exemplar drawing while marking is
    // disabled. The gesture loop then treats such drags as zoom and pan.
    val adjust = rememberUpdatedState(if (refreshing) null else onAdjustCrop)
    val mark = rememberUpdatedState(if (markingEnabled) onMarkExemplar else null)

    // When counting starts, the view goes back to the fitted photo, so that the glow shows over all of it;
    // a gesture cancels that on its way.
    LaunchedEffect(refreshing) {
        // UNDISPATCHED runs the coroutine in place up to its first suspension, so the job is
        // stored in pendingTask before any gesture can look for it. A new value of refreshing
        // cancels the previous run along with its effect.
        pendingTask.value = CancellableTask(launch(start = CoroutineStart.UNDISPATCHED) { ToggleCoroutine(refreshing, transform, pendingTask)(this) })
    }
    // Once the photo has a layout, the contour thresholds of the counting glow are measured (API 33+).
    val laidOut = layout.value != null
    // Keyed on whether a layout exists rather than on the layout itself, so the measurement reruns
    // when the photo first gets a layout and not on every zoom or pan.
    LaunchedEffect(photo, laidOut) {
        // Quantiles 0.8 and 0.97 let the strongest fifth of brightness changes start to glow and
        // the top 3 percent glow fully. The first argument limits the work to API 33 and above,
        // where RuntimeShader exists.
        val measure = BitmapBlurLambda(Build.VERSION.SDK_INT >= 33, photo, density, countAnim, ContourParams(0.8f, 0.97f), BoxedDp(1f), layout, null)
        // The lambda runs on this effect's scope, so it is cancelled with the effect.
        @Suppress("UNCHECKED_CAST")
        (measure as suspend CoroutineScope.() -> Unit)(this)
    }

    // Null while there is no layout.
    val coordinates = remember(layout) { derivedStateOf { layout.value?.let(::Coordinates) } }
    // Rebuilt on every recomposition with the current crop and heatmap. The whole photo rectangle
    // in image pixels comes first.
    val drawer = ShaderBrushDrawer(Area(0f, 0f, photo.width.toFloat(), photo.height.toFloat()), crop, countedArea, countAnim, StateHolder(layout), ImageHandle(image), shownHeatmap, GLOW_COLOR)
    // One grid cell per heatmap value over the heatmap's bounds, or null when no heatmap is shown.
    val heatmapGrid = shownHeatmap?.let { SizedEntry(it.height, it.width, TrackedElement(it.bounds)) }
    val effect = RenderEffectTask(shownExemplar?.let(::TrackedElement), countAnim, TrackedElement(crop), heatmapGrid, DensityScope(density), MutableValueState(coordinates), 1)
    // Zoom and pan go through this object, which shares pendingTask and transform with the
    // return-to-fit effect.
    val gesture = PhotoShareContent(pendingTask, transform, 2)
    Box(
        modifier
            .onSizeChanged { size.value = it }
            .pointerInput(onToggle) {
                // Keyed on onToggle, so a null callback installs no tap detection and a new
                // callback restarts it.
                val toggle = onToggle ?: return@pointerInput
                detectTapGestures { position ->
                    val shown = layout.value ?: return@detectTapGestures
                    // The touch radius goes from view to image pixels: a 48-pixel touch at factor
                    // 2 gives a 12-pixel radius in the image.
                    toggle(shown.toImage(position), CountingScreens.DEFAULT_TOUCH_SIZE_Px / 2f / shown.factor)
                }
            }
            .pointerInput(photo) { editGestures(photo, layout, currentCrop, adjust, mark, draft, gesture) },
    ) {
        @Suppress("UNCHECKED_CAST")
        Spacer(Modifier.fillMaxSize().graphicsLayer(effect as GraphicsLayerScope.() -> Unit).drawBehind { drawer.draw(DrawScope(this)) })
        Spacer(
            Modifier.fillMaxSize().drawBehind {
                val shown = layout.value ?: return@drawBehind
                val frame = CountGeometry.mapToView(crop, shown)
                val line = 1.dp.toPx()
                outline(frame, line)
                // Arms are 16 dp but no longer than half the frame's shorter side, so arms from
                // opposite corners never cross on a small crop.
                val arm = min(16.dp.toPx(), min(frame.right - frame.left, frame.bottom - frame.top) / 2f)
                for (x in floatArrayOf(frame.left, frame.right)) {
                    for (y in floatArrayOf(frame.top, frame.bottom)) {
                        // Each arm points into the frame: rightward from a left corner and
                        // leftward from a right one, and likewise downward from the top and upward
                        // from the bottom.
                        val inward = if (x == frame.left) arm else -arm
                        val downward = if (y == frame.top) arm else -arm
                        drawLine(Color.White, Offset(x, y), Offset(x + inward, y), 3 * line)
                        drawLine(Color.White, Offset(x, y), Offset(x, y + downward), 3 * line)
                    }
                }
                (draft.value ?: fallbackExemplar)?.let { outline(CountGeometry.mapToView(it, shown), 2 * line) }
                for (point in points) {
                    point as CountPoint
                    // computeScale gives the point's animated size factor, and a factor of zero or
                    // less skips drawing the point.
                    val scale = countAnim.computeScale(point)
                    if (scale <= 0f) continue
                    val center = Offset(shown.left + point.x * shown.factor, shown.top + point.y * shown.factor)
                    val radius = 6.dp.toPx() * scale
                    // Membership uses CountPoint equality, so a point is shown as uncertain only
                    // when its exact coordinates are in the set.
                    if (point in uncertain) {
                        drawCircle(Color.White, radius, center, style = Stroke(2 * line))
                    } else {
                        // Certain points are filled dots on a half-transparent dark halo one line
                        // wider; uncertain ones are hollow rings.
                        drawCircle(Color.Black.copy(alpha = 0.5f), radius + line, center)
                        drawCircle(Color.White, radius, center)
                    }
                }
            },
        )
    }
}

/** A white line of [width] around [rect], on a dark one, so that it shows on light and dark photos alike. */
private fun androidx.compose.ui.graphics.drawscope.DrawScope.outline(rect: ViewRect, width: Float) {
    val topLeft = Offset(rect.left, rect.top)
    val size = Size(rect.right - rect.left, rect.bottom - rect.top)
    // The dark stroke is three times as wide and centred on the same edge, so one width of it
    // shows on each side of the white line.
    drawRect(Color.Black.copy(alpha = 0.5f), topLeft, size, style = Stroke(3 * width))
    drawRect(Color.White, topLeft, size, style = Stroke(width))
}

/** Where the photo shows in a canvas of [size]: fitted and centred inside [padding], then moved by [transform]. */
private fun layoutOf(photo: Bitmap, size: IntSize, padding: ContentPadding, transform: ViewTransform?): ImageLayout? {
    // Padding is taken off both sides. A null transform, or a size that leaves no room, gives
    // null.
    val width = size.width - padding.left - padding.right
    val height = size.height - padding.top - padding.bottom
    if (transform == null || width <= 0f || height <= 0f) return null
    // The tighter axis sets the fit: a 4000 x 3000 photo in 1000 x 1000 gives 0.25, leaving 1000 x
    // 750 centred with 125 pixels above and below.
    val fit = min(width / photo.width, height / photo.height)
    val left = padding.left + (width - photo.width * fit) / 2f
    val top = padding.top + (height - photo.height * fit) / 2f
    // The transform scales the fitted origin and adds its offset, and one image pixel spans fit
    // times the transform's scale in view pixels.
    return ImageLayout(size.packedValue, left * transform.scale + transform.offsetX, top * transform.scale + transform.offsetY, fit * transform.scale)
}

/**
 * The drags on the canvas: past the touch slop, a drag that starts on a crop corner (while [adjust] is
 * given) moves it, one elsewhere draws the exemplar (while [mark] is given, handed to it on release),
 * and any other drag, or any with two fingers, zooms and pans through [gesture].
 */
private suspend fun PointerInputScope.editGestures(
    photo: Bitmap,
    layout: State<ImageLayout?>,
    crop: State<Area>,
    adjust: State<((Area) -> Unit)?>,
    mark: State<((Area) -> Unit)?>,
    draft: MutableState<Area?>,
    gesture: PhotoShareContent,
) = awaitEachGesture {
    // The press is seen even when another handler has already consumed it.
    val down = awaitFirstDown(requireUnconsumed = false)
    // The layout at the press serves the whole gesture, so image coordinates stay anchored while
    // zooming changes the live layout.
    val start = layout.value ?: return@awaitEachGesture
    val onAdjust = adjust.value
    // A handle is looked up only while adjusting is offered, within 24 dp of the press. The edit
    // keeps the crop as it was at the press, so each move applies the total offset from the start
    // rather than the step since the last event.
    val edit: ImageEdit? = onAdjust?.let { CropHandle.at(crop.value, start, down.position, 24.dp.toPx()) }?.let { CropData(it, CropBounds(crop.value)) }
    // Marking is offered only when the press is not on a handle.
    val onMark = if (edit == null) mark.value else null
    val from = start.toImage(down.position)
    var moving = false
    var transforming = false
    while (true) {
        val event = awaitPointerEvent()
        val pressed = event.changes.filter { it.pressed }
        if (pressed.isEmpty()) break
        // Events are skipped until one finger moves past the touch slop, and a second finger ends
        // the wait at once.
        if (!moving && pressed.size == 1 && (pressed[0].position - down.position).getDistance() < viewConfiguration.touchSlop) continue
        moving = true
        // Once it is transforming, the gesture stays a zoom and pan even after the fingers drop
        // back to one, and any draft exemplar is dropped.
        if (transforming || pressed.size > 1 || (edit == null && onMark == null)) {
            transforming = true
            draft.value = null
            gesture.invoke(BoxedOffset(event.calculateCentroid().packedValue), event.calculateZoom(), BoxedOffset(event.calculatePan().packedValue))
        } else {
            val to = start.toImage(pressed[0].position)
            if (edit is CropData) {
                // The crop cannot shrink below 32 dp on screen, expressed in image pixels: 64
                // pixels for 32 dp at factor 0.25 gives 256.
                val least = 32.dp.toPx() / start.factor
                onAdjust?.invoke(edit.handle.moved(edit.from.area, to.x - from.x, to.y - from.y, photo.width.toFloat(), photo.height.toFloat(), least))
            } else {
                // The draft spans from the press to the current finger, limited to the photo's
                // size.
                draft.value = spannedArea(from, to, photo.width.toFloat(), photo.height.toFloat())
            }
        }
        // Every change is consumed so that other handlers do not act on the same events.
        event.changes.forEach { it.consume() }
    }
    val box = draft.value
    // The draft is cleared before the box is handed over, so it vanishes from the screen whether
    // or not it is used.
    draft.value = null
    // Only a non-empty box from a gesture that never turned into zoom or pan reaches onMark, and
    // onMark is null when the press started on a crop handle.
    if (box != null && !transforming && box.right > box.left && box.bottom > box.top) onMark?.invoke(box)
}

/*
 * Runs several node, applier and constant classes against the real Compose and kotlinx.coroutines
 * types they plug into. The checks cover a scroll-into-view node fed overlapping requests, a node
 * placing a layer at a base offset plus an animated one, a recording applier replayed onto a real
 * AbstractApplier, and the default flow concurrency. Collaborators are anonymous objects or a
 * reflection proxy that answers only what each test needs.
 */
package run.moritz.howmany

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.AbstractApplier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.CanvasDrawNode
import unnamed.Controller
import unnamed.DefaultFlingBehavior
import unnamed.FlowConcurrency
import unnamed.IntPoint
import unnamed.LayerBlock
import unnamed.LayerDrawer
import unnamed.LayerOwner
import unnamed.MutableValueRef
import unnamed.NestedFlingDispatcher
import unnamed.OffsetState
import unnamed.RecordingApplier
import unnamed.RememberManager
import unnamed.RenderLayer
import unnamed.ScrollIntoViewNode
import unnamed.ScrollLogic
import unnamed.SubComposeLayoutNode
import unnamed.TreeApplier

/** The tree's copies of Compose and kotlinx.coroutines code that no screen reaches yet, run on the real libraries. */
class LibraryCopiesTest {
    @Test
    fun aNewBringIntoViewRequestCancelsTheQueuedOnesItNeitherHoldsNorLiesIn() = runBlocking {
        val spec = object : BringIntoViewSpec {
            override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float) = 1f
        }
        // ScrollableState { it } consumes every delta it is given in full.
        val logic = ScrollLogic(ScrollableState { it }, DefaultFlingBehavior(exponentialDecay(), null), Orientation.Vertical,
            false, NestedFlingDispatcher(NestedScrollDispatcher()))
        // Placed coordinates at the origin: the requests' bounds are their own.
        val placed = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LayoutCoordinates::class.java)) { _, method, _ ->
            if (method.name == "isAttached") true else Rect.Zero
        } as LayoutCoordinates
        val node = ScrollIntoViewNode(Controller(logic, spec, this).apply { animating = true }).apply { coordinates = placed }
        @Suppress("UNCHECKED_CAST")
        fun request(bounds: Rect) = launch(start = CoroutineStart.UNDISPATCHED,
            block = SubComposeLayoutNode(node, placed, { bounds }, null, 7) as suspend CoroutineScope.() -> Unit)
        val outer = request(Rect(0f, 0f, 100f, 100f))
        val inner = request(Rect(10f, 10f, 20f, 20f))
        val newer = request(Rect(5f, 5f, 150f, 150f))
        // One request is left queued. The newer bounds (5..150) neither lie inside outer (150 >
        // 100) nor hold it (5 > 0), so outer is among those dropped.
        assertEquals(1, node.responder.requests.items.size)
        // Yields once so the other coroutines in this runBlocking scope run before the jobs are
        // checked.
        yield()
        assertTrue(outer.isCancelled && inner.isCancelled)
        // newer is cancelled by hand, because runBlocking waits for all of its children before
        // returning.
        newer.cancel()
    }

    @Test
    fun theLayerIsPlacedAtTheOffsetPlusTheAnimatedOne() {
        var placedAt = IntOffset.Zero
        // Records only the position it is placed at. Alignment lines stay unspecified.
        val placeable = object : Placeable() {
            override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {
                placedAt = position
            }

            override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
        }
        // A 100-wide left-to-right parent, so placement needs no mirroring of x.
        val scope = object : Placeable.PlacementScope() {
            override val parentWidth = 100
            override val parentLayoutDirection = LayoutDirection.Ltr
        }
        val owner = LayerOwner().apply { positionState = OffsetState() }
        // The animated offset (1, 2), packed into a long and held in an IntPoint.
        val animated = MutableValueRef().apply { value = IntPoint(IntOffset(1, 2).packedValue) }
        val block = object : LayerBlock {
            override fun invoke(layer: Any?) = Unit
        }
        // The base offset (10, 20) plus the animated (1, 2) gives (11, 22). The other packed longs
        // are 0.
        CanvasDrawNode(owner, animated, IntOffset(10, 20).packedValue, 0L, 0L, RenderLayer(placeable), 0L, block).invoke(LayerDrawer(scope))
        assertEquals(IntOffset(11, 22), placedAt)
    }

    @Test
    fun recordedInsertsReplayInOrder() {
        val calls = mutableListOf<String>()
        // A real AbstractApplier that writes each insert as text, so the replay order can be
        // compared. Remove, move and clear do nothing.
        val applier = object : AbstractApplier<Any?>(null) {
            override fun insertTopDown(index: Int, instance: Any?) {
                calls += "top-down $index $instance"
            }

            override fun insertBottomUp(index: Int, instance: Any?) {
                calls += "bottom-up $index $instance"
            }

            override fun remove(index: Int, count: Int) = Unit

            override fun move(from: Int, to: Int, count: Int) = Unit

            override fun onClear() = Unit
        }
        // Records a top-down insert and then a bottom-up one. applyChanges must replay both onto
        // the wrapped applier in that order, with their indices and instances.
        val recording = RecordingApplier(null)
        recording.insertTopDown(0, "a")
        recording.insertBottomUp(1, "b")
        recording.applyChanges(TreeApplier(applier), RememberManager())
        assertEquals(listOf("top-down 0 a", "bottom-up 1 b"), calls)
    }

    @Test
    fun flowsMergeSixteenAtOnceByDefault() {
        // 16 is also the default concurrency of kotlinx.coroutines' merging flow operators when no
        // system property overrides it.
        assertEquals(16, FlowConcurrency.defaultConcurrency)
    }
}

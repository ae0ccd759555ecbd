/*
 * Runs a family of two-argument suspend blocks through one continuation class. A byte tag fixed at
 * construction picks the receiver type, the bound values and the body. invoke checks the receiver
 * type, asks create for a fresh instance holding the bound values (and, for some tags, the
 * receiver in payload), then calls invokeSuspend with Unit. invokeSuspend is a per-tag state
 * machine: the first pass sets started, parks what the resume path needs in subject or payload,
 * and makes one suspending call. If that call returns COROUTINE_SUSPENDED, the method is
 * re-entered later with the call's result and runs only the finishing steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import androidx.compose.foundation.MutatePriority as MutationPriority
import androidx.compose.foundation.gestures.ScrollScope as ScrollerScope
import androidx.compose.foundation.interaction.Interaction as ExitInteraction
import androidx.compose.foundation.interaction.Interaction as ReleaseInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSink
import androidx.compose.ui.geometry.Offset as PointerPosition
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.graphics.layer.GraphicsLayer as TargetCallback
import androidx.compose.ui.layout.LayoutCoordinates as LayoutHandle
import kotlinx.coroutines.CoroutineStart as StartMode
import kotlinx.coroutines.DisposableHandle as DisposeHandle
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import unnamed.ExitReport as ContextData
import unnamed.ObjectRef as ValueRef
import unnamed.SnapshotValueCollector as StateCollector
import unnamed.AnyFlowCollector as ValueCollector
import unnamed.ChannelFlowEmitter as FlowEmitter

/**
 * Several suspend lambdas merged into one class; [kind] selects which body runs.
 */
class SubComposeLayoutNode : SuspendLambda, SuspendFn2 {
    /**
     * Tells invokeSuspend which path it is on. False means setup still has to run; true means this
     * entry carries the result of the suspending call. Every tag sets it just before that call, so
     * a body whose call returns without suspending finishes in the same pass.
     */
    var started = false
    /**
     * Set by the constructor and never changed afterwards. create copies it into each fresh
     * instance, except that any value above 17 becomes 18 in the copy. Tag 11 also builds a
     * separate tag-10 instance as its inner block.
     */
    val kind: Byte
    /**
     * Value bound when the block was built. create casts it back to the type the tag expects, so a
     * mismatched value fails in create before the body runs.
     */
    val captured: Any?
    var payload: Any? = null
    /**
     * First bound value. Tags 0, 9 and 13 overwrite it with the object they need after resumption:
     * the producer scope, the holder and the channel respectively.
     */
    var subject: Any? = null

    /**
     * Builds a tag-9 block with the Context in captured and the holder in payload rather than
     * subject. The tag-9 body reads the holder from payload on first entry. Like every constructor
     * here, it passes 2 to the superclass.
     */
    constructor(context: Context, holder: MutableHolder, completion: CoroutineContinuation?) : super(2, completion) {
        kind = 9
        captured = context
        payload = holder
    }

    /**
     * Single-value form used by tags 0 and 13. subject and payload start null; for tag 0, create
     * then puts the receiver in payload.
     */
    constructor(value: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        captured = value
    }

    /**
     * Two-value form for tags whose body also needs the receiver. Only first (kept in subject) and
     * second (kept in captured) are fixed here; create fills payload with the receiver afterwards.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        subject = first
        captured = second
    }

    /**
     * Three-value form for tags whose bodies take everything from bound values. create builds
     * these without storing the receiver, so for tags 1, 2, 7, 11, 12, 14 and 15 the receiver
     * passed to invoke is only type-checked.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: CoroutineContinuation?, kind: Byte) : super(2, completion) {
        this.kind = kind
        subject = first
        payload = second
        captured = third
    }

    /**
     * Casts the receiver to the type its tag expects, so a receiver of the wrong type fails with
     * ClassCastException before any setup runs. The return value is whatever the first
     * invokeSuspend pass yields: COROUTINE_SUSPENDED if the body suspended, otherwise Unit when
     * the body finished.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val unit = Unit
        when (kind.toInt()) {
            0 -> {
                val scope = receiver as ValueProducerScope
                return (create(continuation as CoroutineContinuation?, scope) as SubComposeLayoutNode).invokeSuspend(unit)
            }
            // Every tag here takes a TaskScope receiver, but only 3, 8 and 16 keep it, because
            // their create branch stores it in payload. For the other tags in this list the value
            // is dropped after this cast.
            1, 2, 3, 7, 8, 9, 11, 12, 13, 14, 15, 16 -> {
                val scope = receiver as TaskScope
                return (create(continuation as CoroutineContinuation?, scope) as SubComposeLayoutNode).invokeSuspend(unit)
            }
            4 -> {
                val position = receiver as PointerPosition
                return (create(continuation as CoroutineContinuation?, position) as SubComposeLayoutNode).invokeSuspend(unit)
            }
            5 -> {
                val pair = receiver as ValuePair
                return (create(continuation as CoroutineContinuation?, pair) as SubComposeLayoutNode).invokeSuspend(unit)
            }
            6 -> {
                val scope = receiver as ValueProducerScope
                return (create(continuation as CoroutineContinuation?, scope) as SubComposeLayoutNode).invokeSuspend(unit)
            }
            10 -> {
                val scope = receiver as ScrollerScope
                return (create(continuation as CoroutineContinuation?, scope) as SubComposeLayoutNode).invokeSuspend(unit)
            }
            17 -> {
                val session = receiver as DragSession
                return (create(continuation as CoroutineContinuation?, session) as SubComposeLayoutNode).invokeSuspend(unit)
            }
            else -> {
                val scope = receiver as ScrollerScope
                return (create(continuation as CoroutineContinuation?, scope) as SubComposeLayoutNode).invokeSuspend(unit)
            }
        }
    }

    /**
     * Produces the instance that actually runs, with its own started flag and state fields. One
     * bound block can therefore be invoked repeatedly without the runs sharing progress. Each
     * branch casts the bound values back to their types, and branches whose body needs the
     * receiver store value in payload after construction.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        when (kind.toInt()) {
            0 -> {
                val lambda = SubComposeLayoutNode(captured as Context, completion, 0.toByte())
                lambda.payload = value
                return lambda
            }
            1 -> return SubComposeLayoutNode(subject as InteractionSink, payload as ReleaseInteraction, captured as DisposeHandle?, completion, 1.toByte())
            2 -> return SubComposeLayoutNode(subject as SuspendFn2, payload, captured as TaskScope, completion, 2.toByte())
            3 -> {
                val lambda = SubComposeLayoutNode(subject as Producer, captured as SuspendFn2, completion, 3.toByte())
                lambda.payload = value
                return lambda
            }
            4 -> {
                val lambda = SubComposeLayoutNode(subject as SuspendFn3, captured as GestureNode, completion, 4.toByte())
                lambda.payload = value
                return lambda
            }
            5 -> {
                val lambda = SubComposeLayoutNode(subject as SuspendFn4, captured as GestureNode, completion, 5.toByte())
                lambda.payload = value
                return lambda
            }
            6 -> {
                val lambda = SubComposeLayoutNode(subject as ObservedState, captured as MutableHolder, completion, 6.toByte())
                lambda.payload = value
                return lambda
            }
            7 -> return SubComposeLayoutNode(subject as ScrollIntoViewNode, payload as LayoutHandle, captured as BoundsSource, completion, 7.toByte())
            8 -> {
                val lambda = SubComposeLayoutNode(subject as ValueCollector, captured as BufferedFlow, completion, 8.toByte())
                lambda.payload = value
                return lambda
            }
            // The dedicated constructor sets the tag to 9 itself and puts the holder back into
            // payload.
            9 -> return SubComposeLayoutNode(captured as Context, payload as MutableHolder, completion)
            10 -> {
                val lambda = SubComposeLayoutNode(subject as ScrollableStateImpl, captured as SuspendFn2, completion, 10.toByte())
                lambda.payload = value
                return lambda
            }
            // Rebuilt as tag 11. The inner tag-10 scroll block is created later, inside
            // invokeSuspend, from these same state and block values.
            11 -> return SubComposeLayoutNode(subject as ScrollableStateImpl, payload as MutationPriority, captured as SuspendFn2, completion, 11.toByte())
            12 -> return SubComposeLayoutNode(subject as InteractionSink, payload as ExitInteraction, captured as DisposeHandle?, completion, 12.toByte())
            13 -> return SubComposeLayoutNode(captured as BufferChannel, completion, 13.toByte())
            14 -> return SubComposeLayoutNode(subject as AnimatedItem, payload as AnimationCurve, captured as TargetCallback, completion, 14.toByte())
            15 -> return SubComposeLayoutNode(subject as TransitionValue, payload as TransitionValue, captured as MutableHolder, completion, 15.toByte())
            16 -> {
                val lambda = SubComposeLayoutNode(subject as ScopedCollector, captured as CollectTarget, completion, 16.toByte())
                lambda.payload = value
                return lambda
            }
            17 -> {
                val lambda = SubComposeLayoutNode(subject as SuspendRunner, captured as DragDriver, completion, 17.toByte())
                lambda.payload = value
                return lambda
            }
            else -> {
                val lambda = SubComposeLayoutNode(subject as DragDriver, captured as SuspendFn2, completion, 18.toByte())
                lambda.payload = value
                return lambda
            }
        }
    }

    /**
     * Every branch passes result to throwOnFailure before using it. On first entry a branch reads
     * its bound values, sets started and makes a single suspending call, returning
     * COROUTINE_SUSPENDED straight up if that call suspended. On re-entry it goes directly to the
     * finishing steps that both paths share. Tag 13 instead loops, making one suspending call per
     * channel element.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            // Loads a value by handing Dispatchers.IO and a ContextTask built from the bound
            // Context to ContextSwitch.withContext. The resulting value is then set on the
            // receiver's producer scope.
            0 -> {
                // Valid only on first entry. On re-entry payload has already been nulled, so the
                // producer is taken from subject instead.
                var producer = payload as ValueProducerScope?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val value: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    producer = subject as ValueProducerScope?
                    CoroutineSupport.throwOnFailure(result)
                    value = result
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val defaultDispatcher = Dispatchers.Default
                    val io = Dispatchers.IO
                    val task = ContextTask(captured as Context, null, 0.toByte())
                    // The producer moves from payload to subject before the suspending call. The
                    // re-entry path reads it from subject.
                    payload = null
                    subject = producer
                    started = true
                    // If this suspends, the loaded value arrives later as result and is used on
                    // the re-entry path; otherwise it is used right away in this pass.
                    value = ContextSwitch.withContext(io, task, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Both paths meet here with the loaded value. invoke casts its receiver as a
                // non-null ValueProducerScope before create stores it, so a run started through
                // invoke has a producer here.
                producer!!.setValue(value)
                return Unit
            }
            // Emits the bound interaction to the bound sink. Once emit has finished, on either
            // path, it disposes the bound handle if there is one. A null handle just skips
            // disposal, and an exception from emit propagates before the dispose step is reached.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val sink = subject as InteractionSink
                    val interaction = payload as ReleaseInteraction
                    started = true
                    if (sink.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                val handle = captured as DisposeHandle?
                if (handle != null) {
                    handle.dispose()
                }
                return Unit
            }
            // Runs the bound block with the bound argument, then cancels the bound TaskScope with
            // a fresh CancelSignal. The cancel follows only a normal return of the block; an
            // exception from the block propagates without reaching it.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val block = subject as SuspendFn2
                    val argument = payload
                    started = true
                    // A block that returns without suspending leads straight to the cancel below
                    // in the same pass.
                    if (block.invoke(argument, this) === suspended) {
                        return suspended
                    }
                }
                CoroutineHelpers.cancelScope(captured as TaskScope, CancelSignal())
                return Unit
            }
            // Collects a flow built from the bound producer into a StateCollector. The collector
            // holds a new ObjectRef, the receiver scope and the bound block. The branch ends when
            // collect returns.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = payload as TaskScope
                    // A new ref is made per run, so nothing stored in it carries over between runs
                    // of the same bound block.
                    val ref = ValueRef()
                    val producer = subject as Producer
                    val block = SnapshotFlowBlock(producer, null)
                    val flow = FlowSource(block, 17.toByte())
                    val collector = StateCollector(ref, scope, captured as SuspendFn2, 0.toByte())
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Calls the bound handler with the GestureNode's scope and the position that arrived
            // as the invoke receiver.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val position = payload as PointerPosition
                    val handler = subject as SuspendFn3
                    // The scope is read from the node once, at start, and that instance is what
                    // the handler receives.
                    val gestureScope = (captured as GestureNode).scope
                    started = true
                    if (handler.invoke(gestureScope, position, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as tag 4 but with a pair receiver. The pair's first element must be a
            // PointerPosition, and its second is passed through uncast as the handler's third
            // argument.
            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val pair = payload as ValuePair
                    val position = pair.first as PointerPosition
                    val second = pair.second
                    val handler = subject as SuspendFn4
                    val gestureScope = (captured as GestureNode).scope
                    started = true
                    if (handler.invoke(gestureScope, position, second, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Mirrors tag 3, but observes the bound ObservedState through a StateReader. The
            // collector receives the receiver scope, the state and the bound holder.
            6 -> {
                val state = subject as ObservedState
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = payload as ValueProducerScope
                    val reader = StateReader(state, 1.toByte())
                    val block = SnapshotFlowBlock(reader, null)
                    val flow = FlowSource(block, 17.toByte())
                    val collector = StateCollector(scope, state, captured as MutableHolder, 1.toByte())
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Queues a request to bring bounds into view with the node's responder. When the
            // target bounds exist and are not already visible, a request pairing the bounds
            // provider with a cancellable continuation joins the responder's queue. This coroutine
            // then waits until that continuation is resumed or cancelled.
            7 -> {
                val unit = Unit
                val node = subject as ScrollIntoViewNode
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val responder = node.responder
                    // The provider is asked for bounds twice: once to decide whether a request is
                    // needed, and again just before queueing. Bounds that disappear in between
                    // therefore let the caller finish at once.
                    val provider = BoundsProvider(node, payload as LayoutHandle, captured as BoundsSource)
                    started = true
                    // With null bounds, or bounds the responder already reports as visible,
                    // outcome is Unit and the call returns without touching the queue or the
                    // animation.
                    val bounds = provider.bounds() as Bounds?
                    var outcome: Any?
                    if (bounds != null && !ContentResponder.isAlreadyVisible(responder, bounds, 0L, 0L, 3)) {
                        // Wraps this coroutine's intercepted continuation so that whoever
                        // processes the queue can resume the request. Cancellability is
                        // initialised before the continuation is handed to anything.
                        val continuation = CancellableCont(1, CoroutineSupport.intercepted(this))
                        continuation.initCancellability()
                        val request = ViewRequest(provider, continuation)
                        val queue = responder.requests
                        val items = queue.items
                        val current = provider.bounds() as Bounds?
                        if (current == null) {
                            // In this case nothing is queued and no animation starts. getResult
                            // below then sees an already resumed continuation.
                            continuation.resume(unit)
                        } else {
                            // The cancellation handler, bound to the queue and this request, is
                            // registered before the request is inserted. It is therefore in place
                            // for any cancellation arriving later.
                            continuation.invokeOnCancellation(BoundAction(queue, request, 8.toByte()))
                            // The scan walks the queue from the newest request at the highest
                            // index down to index 0. If the range is empty, the loop is skipped
                            // and the request goes in at index 0.
                            val range = CoroutineSupport.until(0, items.size)
                            val first = range.first
                            var index = range.last
                            // Queue the request behind the newest one that contains it; cancel non-overlapping ones.
                            run insertion@{
                                if (first <= index) {
                                    while (true) {
                                        // Queued requests whose bounds are currently null are
                                        // passed over without being cancelled.
                                        val existing = (items.content[index] as ViewRequest).boundsProvider.bounds() as Bounds?
                                        if (existing != null) {
                                            val overlap = current.intersect(existing)
                                            // This case covers current lying fully inside
                                            // existing. For example, current (10,10,20,20) and
                                            // existing (0,0,100,100) intersect to (10,10,20,20),
                                            // which equals current. The new request then goes
                                            // right after the existing one and the scan stops.
                                            if (overlap == current) {
                                                items.add(index + 1, request)
                                                return@insertion
                                            }
                                            // If existing lies inside current, the intersection
                                            // equals existing, so that request is kept and the
                                            // scan goes on. With partial or no overlap, for
                                            // example current (200,200,250,250) against existing
                                            // (0,0,50,50), the intersection equals neither. The
                                            // existing request and every request after it are then
                                            // cancelled with the interruption, newest first.
                                            if (overlap != existing) {
                                                val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                // last starts at the queue's final index and counts
                                                // down to index, so the cancel pass covers items
                                                // from index to the end.
                                                var last = items.size - 1
                                                if (index <= last) {
                                                    while (true) {
                                                        (items.content[last] as ViewRequest).continuation.cancel(interruption)
                                                        if (last == index) {
                                                            break
                                                        }
                                                        last--
                                                    }
                                                }
                                            }
                                        }
                                        if (index == first) {
                                            break
                                        }
                                        index--
                                    }
                                }
                                // Reached when no queued request contains the new bounds,
                                // including after the scan has cancelled some requests. The new
                                // request goes to the front of the queue.
                                items.add(0, request)
                            }
                            // This branch launches the animation only when the responder's
                            // animating flag is false. Requests added while it is true do not
                            // start another one here.
                            if (!responder.animating) {
                                responder.launchAnimation(0L)
                            }
                        }
                        // getResult yields COROUTINE_SUSPENDED while the request is pending. Any
                        // other value, such as after the immediate resume above, is replaced by
                        // Unit.
                        outcome = continuation.getResult()
                        if (outcome !== suspended) {
                            outcome = unit
                        }
                    } else {
                        outcome = unit
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Turns the bound buffered flow into a producer channel and emits all its elements
            // into the bound collector. The producer runs in a context combined from the receiver
            // scope and the flow's own context. It uses the flow's capacity and overflow settings.
            8 -> {
                val unit = Unit
                val scope = payload as TaskScope?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val collector = subject as ValueCollector
                    val flow = captured as BufferedFlow
                    val context = flow.context
                    val capacity = flow.capacity
                    // A capacity of -3 is handed to the channel factory as -2; every other
                    // capacity is passed unchanged.
                    val resolvedCapacity = if (capacity == -3) -2 else capacity
                    val overflow = flow.overflow
                    val start = StartMode.ATOMIC
                    val block = ProduceBlock(flow, null, 0.toByte())
                    val channel = ChannelFactory.create(resolvedCapacity, 4, overflow)
                    val producerContext = ContextUtils.newContext(scope, context)
                    val producer = ProducerJob(producerContext, channel)
                    // With the ATOMIC start mode, a cancellation arriving before the producer
                    // begins running does not prevent it from starting.
                    producer.start(start, producer, block)
                    // The scope is not read after this point, so payload drops it before a
                    // possible suspension.
                    payload = null
                    started = true
                    val emitted = FlowEmitter.emitAll(collector, producer, true, this)
                    // Any non-suspended result from emitAll counts as completion, and the branch
                    // returns Unit.
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Follows the same load-on-IO pattern as tag 0 with its own ContextTask. The result
            // lands in the bound MutableHolder instead of a producer scope.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val value: Any?
                val holder: MutableHolder
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = subject as MutableHolder
                    CoroutineSupport.throwOnFailure(result)
                    value = result
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    holder = payload as MutableHolder
                    val defaultDispatcher = Dispatchers.Default
                    val io = Dispatchers.IO
                    val task = ContextTask(captured as Context, null, 1.toByte())
                    // The holder is kept in subject for re-entry; unlike tag 0, payload still
                    // references it too.
                    subject = holder
                    started = true
                    value = ContextSwitch.withContext(io, task, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The result is cast to ContextData? before setValue. Null is stored as is, and a
                // value of any other type throws ClassCastException.
                holder.setValue(value as ContextData?)
                return Unit
            }
            // Keeps the state's scrollInProgress flag true while the bound block runs with the
            // receiver's ScrollerScope. The flag is set before the call and cleared on normal
            // completion. It is also cleared when the call throws, and on re-entry when
            // throwOnFailure throws for the resumed result.
            10 -> {
                // The flag object is read at entry on both paths, so re-entry clears the same
                // object the first pass set.
                val scrolling = (subject as ScrollableStateImpl).scrollInProgress
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        scrolling.setValue(false)
                        throw e
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = payload as ScrollerScope
                    scrolling.setValue(true)
                    try {
                        val block = captured as SuspendFn2
                        started = true
                        if (block.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        scrolling.setValue(false)
                        throw e
                    }
                }
                scrolling.setValue(false)
                return Unit
            }
            // Wraps the bound block in a tag-10 block. That block runs through MutateBlock with
            // the given priority and the state's mutex and scroll scope, so tag 10's flag handling
            // happens inside that mutation.
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val state = subject as ScrollableStateImpl
                    val mutex = state.mutex
                    val scrollScope = state.scrollScope
                    val priority = payload as MutationPriority
                    // Built with a null completion. Invoking it goes through create, which makes a
                    // fresh tag-10 instance carrying the caller's continuation.
                    val scrollBlock = SubComposeLayoutNode(state, captured as SuspendFn2, null, 10.toByte())
                    started = true
                    if (CoroutineHelpers.runInScope(MutateBlock(priority, mutex, scrollBlock, scrollScope, null), this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Same as tag 1, but for the exit interaction: emit first, then dispose the handle
            // when one is present.
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val sink = subject as InteractionSink
                    val interaction = payload as ExitInteraction
                    started = true
                    if (sink.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                val handle = captured as DisposeHandle?
                if (handle != null) {
                    handle.dispose()
                }
                return Unit
            }
            // Drains the bound channel one element at a time through a ChannelCursor. Element
            // values are ignored; each arrival only triggers the snapshot check. Channel and
            // cursor are parked in subject and payload before every hasNext call that may suspend.
            // On re-entry, the boolean answer to hasNext comes in as result.
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val channel: CancelableChannel
                var cursor: ChannelCursor? = null
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cursor = payload as ChannelCursor
                    channel = subject as CancelableChannel
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // First entry reads the channel from captured; re-entry reads the channel and
                    // cursor back from subject and payload.
                    channel = captured as BufferChannel
                }
                try {
                    var hasNext: Any?
                    if (resumed) {
                        CoroutineSupport.throwOnFailure(result)
                        hasNext = result
                    } else {
                        cursor = ChannelCursor(channel as BufferChannel)
                        subject = channel
                        payload = cursor
                        started = true
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // For every signal, apply pending global snapshot changes if there are any.
                    while (hasNext as Boolean) {
                        cursor!!.next()
                        // The pending flag is cleared before the modified set is inspected.
                        SnapshotFlags.pending.set(false)
                        // The check runs under the registry lock. A null modified set, or one
                        // without entries, leaves the global snapshot as it is.
                        val hasChanges = synchronized(SnapshotRegistry.lock) {
                            val modified = SnapshotRegistry.globalSnapshot.modified
                            modified != null && modified.hasEntries()
                        }
                        if (hasChanges) {
                            SnapshotRegistry.advanceGlobal()
                        }
                        subject = channel
                        payload = cursor
                        started = true
                        hasNext = cursor.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (thrown: Throwable) {
                    // Any failure inside the loop cancels the channel before rethrowing; this
                    // includes one from throwOnFailure on re-entry. A CancellationException serves
                    // as the cause directly, and any other Throwable is wrapped with it attached
                    // as the cause. The original throwable is what propagates.
                    val cause = thrown as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(thrown) }
                    channel.cancel(cause)
                    throw thrown
                }
                // Normal exit happens only when hasNext reports false, and the channel is then
                // cancelled with a null cause.
                channel.cancel(null)
                return Unit
            }
            // Animates the item's animatable to 0f with the bound curve and a listener built from
            // the bound callback and the item, then marks the item completed. runningState is set
            // to false on every exit: a normal finish, an exception from animateTo, one on
            // re-entry, or one from setting completedState.
            14 -> {
                val item = subject as AnimatedItem
                val running = item.runningState
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineSupport.throwOnFailure(result)
                    } catch (e: Throwable) {
                        running.setValue(false)
                        throw e
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    try {
                        val animatable = item.animatable
                        val target = 0.0f
                        val curve = payload as AnimationCurve
                        val callback = captured as TargetCallback
                        val listener = AnimationListener(callback, item, 1.toByte())
                        started = true
                        if (AnimatableValue.animateTo(animatable, target, curve, listener, this, 4) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        running.setValue(false)
                        throw e
                    }
                }
                try {
                    // completedState is set to true before runningState is cleared on a normal
                    // finish.
                    item.completedState.setValue(true)
                } catch (e: Throwable) {
                    running.setValue(false)
                    throw e
                }
                running.setValue(false)
                return Unit
            }
            // Runs FrameAnimator with 1.0f and a FrameStep that links the from and to values with
            // the bound holder. The branch finishes when that run returns.
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val from = subject as TransitionValue
                    val to = payload as TransitionValue
                    val holder = captured as MutableHolder
                    val step = FrameStep(from, to, holder, 3.toByte())
                    started = true
                    if (FrameAnimator.run(1.0f, step, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Hands this continuation to the collector's start, along with the receiver scope and
            // target. It then returns COROUTINE_SUSPENDED whatever start did, so the branch
            // completes only when something resumes this continuation. Re-entry then returns Unit.
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var outcome: Any? = null
                if (resumed) {
                    if (resumed) {
                        CoroutineSupport.throwOnFailure(result)
                        outcome = Unit
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = payload as TaskScope
                    val collector = subject as ScopedCollector
                    val target = captured as CollectTarget
                    started = true
                    // Unlike the other tags, the return value of this call is not examined.
                    collector.start(scope, target, this)
                    outcome = suspended
                }
                return outcome
            }
            // Runs the bound runner with an action bound to the receiving drag session and the
            // bound driver, finishing when run returns.
            17 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val session = payload as DragSession
                    val runner = subject as SuspendRunner
                    val driver = captured as DragDriver
                    val action = BoundAction(session, driver, 24.toByte())
                    started = true
                    if (runner.run(action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineSupport.throwOnFailure(result)
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    val scope = payload as ScrollerScope
                    val driver = subject as DragDriver
                    driver.scope = scope
                    val block = captured as SuspendFn2
                    val session = driver.session
                    started = true
                    if (block.invoke(session, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}

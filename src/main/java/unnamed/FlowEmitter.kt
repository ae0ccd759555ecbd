/*
 * Emits one event into an EventSink as a restartable two-argument suspend block. invoke copies the
 * instance through create, keeping tag, predicate and action, and runs invokeSuspend on the copy
 * with Unit. The first pass emits the event and records started. If the sink suspends, the resumed
 * pass only rethrows a failure carried in result and finishes with Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class FlowEmitter : SuspendLambda, TwoArgFunction {

    /**
     * Set before the emit call, so a resumption after the sink suspends goes straight to
     * completion instead of emitting a second time.
     */
    @JvmField public var started: Boolean = false
    @JvmField public val tag: Byte
    @JvmField public val action: EventSink
    @JvmField public val predicate: PressEvent

    public constructor(predicate: PressEvent, action: EventSink, completion: CoroutineContinuation?) : super(2, completion) {
        tag = 0
        this.predicate = predicate
        this.action = action
    }

    public constructor(action: EventSink, predicate: PressEvent, completion: CoroutineContinuation?, tag: Byte) : super(2, completion) {
        this.tag = tag
        this.action = action
        this.predicate = predicate
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (tag) {
            0.toByte() -> FlowEmitter(predicate, action, completion)
            // Any tag other than 0 and 1 is rebuilt as tag 2, and tags 1 and 2 behave the same in
            // invokeSuspend.
            1.toByte() -> FlowEmitter(action, predicate, completion, 1)
            else -> FlowEmitter(action, predicate, completion, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as CoroutineContinuation?
        return when (tag) {
            0.toByte() -> (create(completion, p1) as FlowEmitter).invokeSuspend(Unit)
            1.toByte() -> (create(completion, p1) as FlowEmitter).invokeSuspend(Unit)
            else -> (create(completion, p1) as FlowEmitter).invokeSuspend(Unit)
        }
    }

    // Tag 0 emits the release of the press; the other tags emit the press itself.
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val started = this.started
        if (started) {
            if (started) {
                CoroutineUtils.throwOnFailure(result)
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            CoroutineUtils.throwOnFailure(result)
            val event: Any = if (tag == 0.toByte()) ReleaseEvent(predicate) else predicate
            this.started = true
            // A COROUTINE_SUSPENDED from the sink is passed up; any other result is dropped and
            // Unit is returned.
            if (action.emit(event, this) === COROUTINE_SUSPENDED) {
                outcome = COROUTINE_SUSPENDED
            }
        }
        return outcome
    }
}

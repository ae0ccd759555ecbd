/*
 * Runs a fling through a nested-scroll chain as a resumable state machine. The parent gets a
 * pre-fling share first, the owner flings with what is left, and the parent then gets a post-fling
 * share. The total amount consumed is returned. intermediate carries the amount between steps
 * across suspensions.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Resumable three-step sequence: pre-fling through the nested dispatcher, fling, then post-fling.
class OffsetSumTask : SuspendLambda, BinaryFunction {

    val              owner         : ScrollController
    var              startValue    : Long       = 0
    /**
     * Holds the amount left after pre-fling, then fling's result; the stage 2 and 3 branches read
     * it after a resume.
     */
    var              intermediate  : Long       = 0
    /**
     * Set to the next step's number before each suspending call, so a resume enters the branch
     * that expects that call's result.
     */
    var              stage         : Byte       = 0

    constructor(controller: ScrollController, underControl: Continuation?): super(2, underControl) { owner = controller }

    override fun create(underControl: Continuation?, arg: Any?): Continuation {
        val task      = OffsetSumTask(owner, underControl)
        // Each run gets its own instance with its own startValue unpacked from the PackedVector
        // argument.
        task.startValue = (arg as PackedVector).packed
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val it        = owner
        var value     = result
        when (stage.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(value)
                stage = 1
                value = it.nestedDispatcher.dispatchPreFling(startValue, this)
                if (value == coroutineSuspended) return coroutineSuspended
                // What pre-fling left available; e.g. start 100 with 30 consumed by the parent
                // gives 70.
                intermediate = PackedVector.minus(startValue, (value as PackedVector).packed)
                stage = 2
                value = it.fling(intermediate, this)
                if (value == coroutineSuspended) return coroutineSuspended
                val available = intermediate
                intermediate = (value as PackedVector).packed
                stage = 3
                // Post-fling gets the part fling used (available minus fling's result) plus
                // fling's result; with 70 and a result of 50 it gets 20 and 50.
                value = it.nestedDispatcher.dispatchPostFling(PackedVector.minus(available, intermediate), intermediate, this)
                if (value == coroutineSuspended) return coroutineSuspended
            }
            1 -> {
                ResultChecks.throwOnFailure(value)
                intermediate = PackedVector.minus(startValue, (value as PackedVector).packed)
                stage = 2
                value = it.fling(intermediate, this)
                if (value == coroutineSuspended) return coroutineSuspended
                val available = intermediate
                intermediate = (value as PackedVector).packed
                stage = 3
                value = it.nestedDispatcher.dispatchPostFling(PackedVector.minus(available, intermediate), intermediate, this)
                if (value == coroutineSuspended) return coroutineSuspended
            }
            2 -> {
                ResultChecks.throwOnFailure(value)
                val available = intermediate
                intermediate = (value as PackedVector).packed
                stage = 3
                value = it.nestedDispatcher.dispatchPostFling(PackedVector.minus(available, intermediate), intermediate, this)
                if (value == coroutineSuspended) return coroutineSuspended
            }
            3 -> {
                ResultChecks.throwOnFailure(value)
            }
            else -> {
                // Any other stage means the machine was resumed without being started; it reports
                // the error and yields null.
                ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Returns start minus what is left after post-fling; with 100, fling result 50 and
        // post-fling 10 this is 100 - (50 - 10) = 60.
        return PackedVector(PackedVector.minus(startValue, PackedVector.minus(intermediate, (value as PackedVector).packed)))
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // The new instance starts at stage 0, with Unit as its first result.
        val offsetSumTask = create(completion as Continuation, value) as OffsetSumTask
        return offsetSumTask.invokeSuspend(Unit)
    }
}

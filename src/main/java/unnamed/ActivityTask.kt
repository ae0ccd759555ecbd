package unnamed

import kotlin.coroutines.Continuation

/** MainActivity's name for SuspendLambda2 (its variant 5 saves the export to the gallery). */
class ActivityTask(captured: Any?, completion: Continuation<Any?>?, variant: Byte) :
    Function2<Any?, Any?, Any?> by SuspendLambda2(captured, completion, variant)

/** SuspendLambda2's name for AppDataCollector (its mode 2 copies the export into MediaStore). */
typealias ActivityTaskLambda = AppDataCollector

/** BringIntoViewLambda's name for the unseen exit that AppDataCollector mode 1 finds. */
typealias ContextData = ExitReport

/** SuspendLambda2's name for ScopedFlowTask (its kind 1 counts a debug indication's interactions). */
typealias EventCollector = ScopedFlowTask

// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda in its obfuscated form: l = create(completion, value),
// o = invokeSuspend(result). The real coroutine machinery calls create(value, completion) and invokeSuspend(Result).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda as KotlinSuspendLambda

abstract class d91(arity: Int, completion: Continuation<Any?>?) : KotlinSuspendLambda(arity, completion) {
    abstract fun l(vm1: Continuation<Any?>, o: Any?): Continuation<Any?>

    abstract fun o(result: Any?): Any?

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST") (l(completion as Continuation<Any?>, value) as Continuation<Unit>)

    final override fun invokeSuspend(result: Result<Any?>): Any? = o(result.value)
}

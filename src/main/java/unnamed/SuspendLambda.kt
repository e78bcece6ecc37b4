@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation

/**
 * Kotlin's suspend lambda (kotlin.coroutines.jvm.internal.SuspendLambda), the base of the compiled
 * suspend blocks. The code names two of its members several ways, each block overriding one name:
 * create (completion first) is also n and copy; the step of the state machine, invokeSuspend, is
 * also w and resolve and takes the raw result (a value, or a failure from ResultKt).
 */
abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion) {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = n(completion, value)

    open fun n(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = copy(completion, value)

    open fun copy(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        super.create(value, completion) as Continuation<Any?>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val failure = result.exceptionOrNull()
        return w(if (failure != null) ResultKt.createFailure(failure) else result.getOrNull())
    }

    open fun w(result: Any?): Any? = resolve(result)

    open fun resolve(result: Any?): Any? = throw IllegalStateException("invokeSuspend has not been overridden")
}

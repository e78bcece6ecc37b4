@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation

/**
 * The continuation of a compiled suspend function (kotlin.coroutines.jvm.internal.ContinuationImpl)
 * under its short name: w is its invokeSuspend and takes the raw result (a value, or a failure
 * from ResultKt).
 */
abstract class gq(completion: Continuation<Any?>?) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val failure = result.exceptionOrNull()
        return w(if (failure != null) ResultKt.createFailure(failure) else result.getOrNull())
    }

    abstract fun w(result: Any?): Any?
}

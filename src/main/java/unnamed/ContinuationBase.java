package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's continuation of a compiled suspend function (kotlin.coroutines.jvm.internal.ContinuationImpl):
 * keeps the state machine's label and result; invokeSuspend resumes the function.
 */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}

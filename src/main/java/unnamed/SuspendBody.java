package unnamed;

import kotlin.coroutines.Continuation;

/** A compiled suspend block: Kotlin's suspend lambda under another name (see SuspendLambda). */
public abstract class SuspendBody extends SuspendLambda {

    public SuspendBody(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}

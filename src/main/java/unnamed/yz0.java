package unnamed;

import kotlin.coroutines.Continuation;

/** A compiled suspend block: Kotlin's suspend lambda under another name (see SuspendLambda). */
public abstract class yz0 extends SuspendLambda {

    public yz0(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}

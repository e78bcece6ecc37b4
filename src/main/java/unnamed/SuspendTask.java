package unnamed;

import kotlin.coroutines.Continuation;

/** A compiled suspend block: Kotlin's suspend lambda under another name (see SuspendLambda). */
public abstract class SuspendTask extends SuspendLambda {

    public SuspendTask(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}

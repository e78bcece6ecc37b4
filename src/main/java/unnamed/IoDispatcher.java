/*
 * Singleton dispatcher that null-checks its arguments and then forwards each block to the delegate
 * taken from Dispatchers.a. It always reports that a dispatch is needed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends DispatcherBase {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final CoroutineDispatcher delegate = Dispatchers.a;

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        Preconditions.checkNotNullParameter(coroutineContext, "context");
        Preconditions.checkNotNullParameter(runnable, "block");
        delegate.dispatch(coroutineContext, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        Preconditions.checkNotNullParameter(coroutineContext, "context");
        // getClass only makes sure the delegate is not null. The answer is true whatever the
        // context is.
        delegate.getClass();
        return !false;
    }
}

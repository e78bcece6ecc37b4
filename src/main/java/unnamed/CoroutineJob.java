/*
 * Contract for a cancellable job held in a coroutine context: callers start or cancel it, wait on
 * it by passing a continuation to join, attach child tasks and register callbacks that run when it
 * completes.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends CoroutineContextElement {
    int NONE = 0;

    void cancel(CancellationException cause);

    ChildLink attachChild(ChildTask child);

    CompletionHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ClickHandler handler);

    Object join(SuspendContinuation continuation);

    boolean start();

    boolean isActive();

    CoroutineJob getParent();

    boolean isCancelled();

    CompletionHandle invokeOnCompletion(CompletionCallback handler);

    CancellationException getCancellationException();
}

/*
 * Wraps a coroutine completion so that thread-context elements are installed while it resumes, and
 * the state in place beforehand is put back afterwards. The constructor or saveThreadContext
 * stores a (context, previous state) pair in a per-thread slot. afterResume first restores and
 * drops that pair, then installs the completion's context, resumes the completion, and restores
 * the prior state in a finally block. clearThreadContext lets the instance returned by
 * updateUndispatchedCompletion decide whether that final restore still runs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContextPreservingDispatch
  extends ContinuationBase
{

  /**
   * Volatile so any thread sees that a pair was ever stored, even though the pair itself lives in
   * a ThreadLocal.
   */
  private volatile boolean threadLocalIsSet;
  public final ThreadLocal savedState = new ThreadLocal<>();

  public ContextPreservingDispatch(Continuation completion, ContextMap context)
  {
    // The marker is added only when it is absent, so a context that already has it is passed
    // through unchanged.
    super(completion, context.get(UndispatchedMarker.INSTANCE) == null ? context.plus(UndispatchedMarker.INSTANCE) : context);
    // Without a TaskDispatcher, the previous thread state is captured by installing the context
    // and restoring it at once, and is kept so afterResume can reinstate it.
    if (!(completion.context().get(InterceptorKey.INSTANCE) instanceof TaskDispatcher)) {
      Object state = ThreadContexts.update(context, null);
      ThreadContexts.restore(context, state);
      saveThreadContext(context, state);
    }
  }

  @Override
  public final void afterResume(Object state) {
    if (threadLocalIsSet) {
      ValuePair saved = (ValuePair) this.savedState.get();
      if (saved != null) {
        ThreadContexts.restore((ContextMap) saved.first, saved.second);
      }
      this.savedState.remove();
    }
    Object result = ByteUtils.toResult(state);
    Continuation completion = this.completion;
    ContextMap context = completion.context();
    ContextPreservingDispatch undispatched = null;
    Object oldState = ThreadContexts.update(context, null);
    if (oldState != ThreadContexts.NO_ELEMENTS) {
      undispatched = CoroutineHelpers.updateUndispatchedCompletion(completion, context, oldState);
    }
    try
    {
      this.completion.resume(result);
    } finally
    {
      // Restores unless the returned instance reports that its pair was already consumed, so the
      // old state is not restored twice.
      if ((undispatched == null) || (undispatched.clearThreadContext())) {
        ThreadContexts.restore(context, oldState);
      }
    }
  }

  public final boolean clearThreadContext() {
    // A pair was stored at some point, but this thread's slot is now empty; then false is returned
    // and the caller skips its own restore.
    boolean alreadyCleared = threadLocalIsSet && this.savedState.get() == null;
    this.savedState.remove();
    return !alreadyCleared;
  }

  public final void saveThreadContext(ContextMap context, Object state) {
    this.threadLocalIsSet = true;
    this.savedState.set(new ValuePair(context, state));
  }
}

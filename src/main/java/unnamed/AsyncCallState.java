/*
 * Mutable holder for one asynchronous call's value, listener, coroutine scope, job, and started
 * and cancelled flags.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AsyncCallState {

    public Object value;
    public Combiner listener;
    public CoroutineScope scope;
    public i30 job;
    public boolean started;
    public boolean cancelled;
}

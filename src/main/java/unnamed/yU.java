/*
 * Creates a continuation for block in its constructor with aZ.q, and starts it in m0 by passing it
 * through aZ.H and resuming it with EG0.a through aZ.S. The parent context is passed to Xw0
 * together with false.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class yU extends Xw0 {
    public final Continuation v;

    public yU(CoroutineContext parentContext, vG block) {
        super(parentContext, false);
        this.v = aZ.q(this, block, this);
    }

    @Override
    public final void m0() {
        Continuation handle = this.v;
        try {
            aZ.S(aZ.H(handle), EG0.a, null);
        } catch (Throwable e) {
            // On failure the throwable is converted by ug0.f and passed to p, and then rethrown so
            // the caller still receives it.
            Object failure = ug0.f(e);
            p(failure);
            throw e;
        }
    }
}

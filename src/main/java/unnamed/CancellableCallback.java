/*
 * Connects a call's outcome to a continuation. A response given to n is passed on to
 * continuation.p as it is. An IOException given to l is wrapped by ug0.f before it reaches
 * continuation.p, unless the call's H flag is set. c cancels the stored call.
 */
package unnamed;

import java.io.IOException;

public final class CancellableCallback implements cg, rG {

    public final Vh0 cancellable;
    public final ug continuation;

    public CancellableCallback(Vh0 call, vg cancellableContinuation) {
        this.cancellable = call;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object c(Object object) {
        try {
            // Anything cancel throws is swallowed, so c returns EG0.a either way.
            this.cancellable.cancel();
        }
        catch(Throwable ignored) {
        }
        return EG0.a;
    }

    @Override
    public final void l(Vh0 call, IOException iOException) {
        // When H is set, the failure is dropped and the continuation gets nothing from this call.
        if(call.H) {
            return;
        }
        this.continuation.p(ug0.f(iOException));
    }

    @Override
    public final void n(hl0 response) {
        this.continuation.p(response);
    }
}
